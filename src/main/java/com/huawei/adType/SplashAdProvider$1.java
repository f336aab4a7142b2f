/*
 * Load listener for one splash request. On failure it removes the container before reporting the
 * message. On success it checks that the request is still enabled, then records the ad, attaches
 * an event listener and adds the ad view to the provider's container. If the request is no longer
 * enabled, it destroys the ad and removes the container without reporting anything.
 */
package com.huawei.adType;

import app.ad.core.AdConfig;
import protector.runtime.natives.NativeBridge;
import com.hihonor.adsdk.base.api.splash.SplashAdLoadListener;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;

final class SplashAdProvider$1 implements SplashAdLoadListener {
    final SplashAdProvider provider;
    final AdConfig.AdRequest request;

    static {
        NativeBridge.classesInit0(62);
    }

    SplashAdProvider$1(SplashAdProvider splashAdProvider, AdConfig.AdRequest adRequest) {
        this.provider = splashAdProvider;
        this.request = adRequest;
    }

    @Override
    public final void onFailed(String code, String message) {
        SplashAdProvider.removeContainer(provider);
        provider.O000000o(request, message);
    }

    /**
     * The ad shows in the container, unless the request is over (timed out): then the container
     * goes.
     */
    @Override
    public final void onLoadSuccess(SplashExpressAd splashExpressAd) {
        // enabled is read again here, after the asynchronous load, rather than relying on the
        // check made before loading.
        if (!request.enabled) {
            splashExpressAd.destroy();
            SplashAdProvider.removeContainer(provider);
            return;
        }
        provider.O000000o(request, AdBase.O000000o(splashExpressAd, request));
        // The listener is attached before the view is added, so events from the moment the ad
        // appears are caught.
        splashExpressAd.setAdListener(new SplashAdProvider$1$1(this, splashExpressAd));
        provider.container.addView(splashExpressAd.getExpressAdView());
    }
}
