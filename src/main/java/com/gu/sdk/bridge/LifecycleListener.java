/*
 * A stateless default that sorts ad results into two calls and ignores load, show and click.
 */
package com.gu.sdk.bridge;

import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;

/**
 * Hears how one ad ends, from the ad layer's results: Ϳ when its reward is earned, Ԩ when it
 * closes or fails.
 */
public interface LifecycleListener extends GudaAdCallback {

    void Ϳ();

    void Ԩ();

    @Override
    default void result(GudaAdResult result, String msg) {
        // A reward followed by CLOSEAD calls Ϳ then Ԩ, since nothing is remembered between
        // results.
        switch (result) {
            case REWARDAD:
                Ϳ();
                break;
            case CLOSEAD:
            case FAILAD:
            case TIMEOUTAD:
                Ԩ();
                break;
            default:
                break;
        }
    }
}
