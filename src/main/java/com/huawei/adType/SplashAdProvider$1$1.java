package com.huawei.adType;

import protector.runtime.natives.NativeBridge;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;

/**
 * Event listener for one splash ad. skipped starts false and is kept per instance, so each ad
 * tracks its own skip separately.
 */
final class SplashAdProvider$1$1 extends AdListener {
    private boolean skipped;
    final SplashAdProvider$1 listener;
    final SplashExpressAd ad;

    static {
        NativeBridge.classesInit0(91);
    }

    SplashAdProvider$1$1(SplashAdProvider$1 splashAdProvider$1, SplashExpressAd splashExpressAd) {
        this.listener = splashAdProvider$1;
        this.ad = splashExpressAd;
    }

    private native void O000000o();

    @Override
    public final native void onAdClicked();

    @Override
    public final native void onAdClosed();

    @Override
    public final native void onAdImpression();

    /**
     * The SDK passes an int along with the skip event.
     */
    @Override
    public final native void onAdSkip(int i);
}
