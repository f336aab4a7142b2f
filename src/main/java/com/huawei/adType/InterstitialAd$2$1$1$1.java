/*
 * Click listener holding the InterstitialAd$2$1$1 task it belongs to; the click handling itself is
 * a native method.
 */
package com.huawei.adType;

import android.view.View;

import protector.runtime.natives.NativeBridge;

final class InterstitialAd$2$1$1$1 implements View.OnClickListener {

    final InterstitialAd$2$1$1 task;

    static {
        NativeBridge.classesInit0(16);
    }

    InterstitialAd$2$1$1$1(InterstitialAd$2$1$1 interstitialAd$2$1$1) {
        this.task = interstitialAd$2$1$1;
    }

    @Override
    public final native void onClick(View view);
}
