/*
 * Both fields are final and set only by the constructor.
 */
package com.example.mi;

import com.gu.mobilead.GudaAdResult;

/**
 * One ad result and its message.
 */
public final class UnitAdResult {

    public final GudaAdResult result;
    public final String msg;

    public UnitAdResult(GudaAdResult result, String msg) {
        this.result = result;
        this.msg = msg;
    }

    @Override
    public String toString() {
        // REWARDAD with "ok" prints "REWARDAD ok"; a null message prints null.
        return result + " " + msg;
    }
}
