/*
 * Load listener for one interstitial request. It keeps the report record made on load, which the
 * event listener reads through access$3600, and settings that start as defaults. A load clears
 * InterstitialAd.loading if this request still holds it, reports LOADAD, then runs the show check,
 * whose outcome InterstitialAd$2$2 handles. A failure goes to AdBase's failure path.
 */
package com.huawei.adType;

import com.hihonor.adsdk.base.api.interstitial.InterstitialAdLoadListener;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;

import app.ad.core.AdConfig.AdRequest;
import ad.model.AdRecord;
import ad.model.AdSettings;
import protector.runtime.natives.NativeBridge;

final class InterstitialAd$2 implements InterstitialAdLoadListener {

    final AdRequest request;

    final InterstitialAd interstitialAd;

    private AdSettings adSettings;

    private AdRecord adRecord;

    static {
        NativeBridge.classesInit0(84);
    }

    InterstitialAd$2(InterstitialAd interstitialAd, AdRequest adRequest) {
        this.interstitialAd = interstitialAd;
        this.request = adRequest;
        this.adSettings = new AdSettings();
    }

    static AdRecord access$3600(InterstitialAd$2 listener) {
        return listener.adRecord;
    }

    static AdSettings access$3700(InterstitialAd$2 listener, AdSettings settings) {
        listener.adSettings = settings;
        return settings;
    }

    static AdSettings access$3800(InterstitialAd$2 listener) {
        return listener.adSettings;
    }

    /**
     * The load is over: the callback hears LOADAD, then the ad shows if it still may
     * (InterstitialAd$2$2).
     */
    @Override
    public final void onAdLoaded(InterstitialExpressAd interstitialExpressAd) {
        // Compared by identity, so the answer to an older request never clears a newer one. Once
        // cleared, only adManager.showing can refuse the next request.
        if (interstitialAd.loading == request) {
            interstitialAd.loading = null;
        }
        adRecord = AdBase.O000000o(interstitialExpressAd, request);
        // There is no request.enabled check first, because for a request that is over the load
        // report skips LOADAD. The show check then fails, so InterstitialAd$2$2 destroys the ad
        // without a further callback.
        interstitialAd.O000000o(request, adRecord);
        interstitialAd.O000000o(adRecord, request, new InterstitialAd$2$2(this, interstitialExpressAd));
    }

    @Override
    public final void onFailed(String code, String message) {
        interstitialAd.O000000o(request, message);
    }
}
