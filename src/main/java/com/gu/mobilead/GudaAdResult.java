/*
 * LifecycleListener acts on REWARDAD, CLOSEAD, FAILAD and TIMEOUTAD only.
 */
package com.gu.mobilead;

/**
 * The results an ad reports to its GudaAdCallback.
 */
public enum GudaAdResult {
    LOADAD, SHOWAD, CLICKAD, CLOSEAD, REWARDAD, FAILAD, TIMEOUTAD
}
