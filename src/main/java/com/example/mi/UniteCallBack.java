/*
 * Turns GudaAdCallback's two arguments into one object, so implementers write only callResult.
 */
package com.example.mi;

import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;

/**
 * One callback for every ad: each result of the ad layer comes as a UnitAdResult.
 */
public interface UniteCallBack extends GudaAdCallback {

    void callResult(UnitAdResult result);

    @Override
    default void result(GudaAdResult result, String msg) {
        // Each result call makes a new UnitAdResult.
        callResult(new UnitAdResult(result, msg));
    }
}
