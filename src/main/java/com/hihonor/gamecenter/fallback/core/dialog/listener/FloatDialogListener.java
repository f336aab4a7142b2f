/*
 * FloatDialog calls onResult(true) after showing and onFinish from its dismiss listener.
 */
package com.hihonor.gamecenter.fallback.core.dialog.listener;

/** Hears whether the float dialog showed, and when the float flow has finished. */
public interface FloatDialogListener {
    void onResult(boolean shown);

    void onFinish();
}
