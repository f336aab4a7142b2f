/*
 * DialogTask.showDirectly calls show on each new request; dismiss goes to the latest.
 */
package com.hihonor.gamecenter.fallback.core.dialog;

/**
 * What a DialogTask makes and puts on screen.
 */
public interface DialogRequest {
    void show();

    void dismiss();
}
