package com.huawei.adType;

import app.ad.core.AdConfig;
import protector.runtime.natives.NativeBridge;
import com.hihonor.adsdk.base.api.splash.SplashAdLoadListener;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;

/**
 * Load listener for one splash request. onFailed receives two strings, and onLoadSuccess receives
 * the loaded SplashExpressAd.
 */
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
    public final native void onFailed(String str, String str2);

    @Override
    public final native void onLoadSuccess(SplashExpressAd splashExpressAd);
}
