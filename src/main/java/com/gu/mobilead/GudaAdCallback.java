/*
 * Every ad result goes through this one method, with a message.
 */
package com.gu.mobilead;

/**
 * What the game hears from an ad: one result and its message.
 */
public interface GudaAdCallback {

    void result(GudaAdResult result, String msg);
}
