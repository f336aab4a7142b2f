package com.huawei.adType;

import android.view.View;

import app.ad.core.AdManager;
import protector.runtime.natives.NativeBridge;
import ui.countdown.TextCountdown;

/**
 * Runnable bound to one interstitial event listener: once the ad shows, it puts a countdown over
 * the ad's activity, and it closes the ad when the ad's view leaves the screen.
 */
final class InterstitialAd$2$1$1 implements Runnable, View.OnAttachStateChangeListener {

    final InterstitialAd$2$1 adListener;

    static {
        NativeBridge.classesInit0(58);
    }

    InterstitialAd$2$1$1(InterstitialAd$2$1 interstitialAd$2$1) {
        this.adListener = interstitialAd$2$1;
    }

    @Override
    public final void run() {
        InterstitialAd$2$1.access$3700(adListener, new TextCountdown(null))
                .O000000o(adListener.loadListener.interstitialAd.hostActivity);
        // When the ad leaves with its layer (closeInsert, closeAd), it closes as by the user.
        adListener.ad.getExpressAdView().addOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        AdManager.O000000o().mainHandler.post(new InterstitialAd$2$1$1$2(this));
    }
}
