package com.huawei.adType;

import protector.runtime.natives.NativeBridge;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;

/**
 * Event listener for one splash ad. ended starts false and is kept per instance, so each ad
 * tracks its own end separately.
 */
final class SplashAdProvider$1$1 extends AdListener {
    private boolean ended;
    final SplashAdProvider$1 listener;
    final SplashExpressAd ad;

    static {
        NativeBridge.classesInit0(91);
    }

    SplashAdProvider$1$1(SplashAdProvider$1 splashAdProvider$1, SplashExpressAd splashExpressAd) {
        this.listener = splashAdProvider$1;
        this.ad = splashExpressAd;
    }

    /**
     * The splash ends, by a skip or a close: it leaves the screen, and the callback hears CLOSEAD,
     * once.
     */
    private void O000000o() {
        if (!ended) {
            ended = true;
            ad.destroy();
            SplashAdProvider.removeContainer(listener.provider);
            listener.provider.O00000o0();
        }
    }

    @Override
    public final void onAdClicked() {
        listener.provider.O00000o0(listener.request, null);
    }

    @Override
    public final void onAdClosed() {
        O000000o();
    }

    @Override
    public final void onAdImpression() {
        listener.provider.O00000Oo(listener.request, null);
    }

    /**
     * The SDK passes an int along with the skip event.
     */
    @Override
    public final void onAdSkip(int i) {
        O000000o();
    }
}
