/*
 * Runnable that the reward AdListener posts to the main handler on close. Running it calls
 * dispatch, which performs the listener's close work.
 */
package com.huawei.adType;

import protector.runtime.natives.NativeBridge;

final class RewardAdProvider$2$2$2 implements Runnable {
    final RewardAdProvider$2$2 adListener;

    static {
        NativeBridge.classesInit0(11);
    }

    RewardAdProvider$2$2$2(RewardAdProvider$2$2 rewardAdProvider$2$2) {
        this.adListener = rewardAdProvider$2$2;
    }

    @Override
    public final void run() {
        RewardAdProvider$2$2.dispatch(adListener);
    }
}
