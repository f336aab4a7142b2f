package com.huawei.adType;

import protector.runtime.natives.NativeBridge;

/**
 * Runnable bound to one interstitial event listener; run() is native.
 */
final class InterstitialAd$2$1$1 implements Runnable {

    final InterstitialAd$2$1 adListener;

    static {
        NativeBridge.classesInit0(58);
    }

    InterstitialAd$2$1$1(InterstitialAd$2$1 interstitialAd$2$1) {
        this.adListener = interstitialAd$2$1;
    }

    @Override
    public final native void run();
}
