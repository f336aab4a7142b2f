package com.huawei.adType;

import protector.runtime.natives.NativeBridge;

/**
 * Second Runnable tied to the same kind of task.
 */
final class InterstitialAd$2$1$1$2 implements Runnable {

    final InterstitialAd$2$1$1 task;

    static {
        NativeBridge.classesInit0(14);
    }

    InterstitialAd$2$1$1$2(InterstitialAd$2$1$1 interstitialAd$2$1$1) {
        this.task = interstitialAd$2$1$1;
    }

    /**
     * The ad's view left the screen: the ad closes, once.
     */
    @Override
    public final void run() {
        InterstitialAd$2$1.access$4600(task.adListener);
    }
}
