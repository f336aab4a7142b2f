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

    /**
     * The ad may not show: it goes, and the callback hears FAILAD unless the request is over.
     */
    @Override
    public final void failed() {
        ad.destroy();
        loadListener.interstitialAd.O000000o(loadListener.request, "ad not shown");
    }

    /**
     * The ad shows in the full-screen layer over the activity.
     */
    @Override
    public final void success(String settings) {
        InterstitialAd interstitialAd = loadListener.interstitialAd;
        ad.setAdListener(new InterstitialAd$2$1(loadListener, ad));
        interstitialAd.adManager.showing = true;
        interstitialAd.adManager.O000000o(interstitialAd.hostActivity, true).addView(ad.getExpressAdView());
    }
}
