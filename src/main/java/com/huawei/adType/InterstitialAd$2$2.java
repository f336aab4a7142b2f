package com.huawei.adType;

import com.android.support.sdk.RsCallBack;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;

import protector.runtime.natives.NativeBridge;

/**
 * RsCallBack outcome for one loaded interstitial. success carries a string and failed carries
 * nothing; both see the load listener and the ad.
 */
final class InterstitialAd$2$2 implements RsCallBack {

    final InterstitialAd$2 loadListener;

    final InterstitialExpressAd ad;

    static {
        NativeBridge.classesInit0(15);
    }

    InterstitialAd$2$2(InterstitialAd$2 interstitialAd$2, InterstitialExpressAd interstitialExpressAd) {
        this.loadListener = interstitialAd$2;
        this.ad = interstitialExpressAd;
    }

    @Override
    public final native void failed();

    @Override
    public final native void success(String str);
}
