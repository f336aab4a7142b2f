package com.huawei.adType;

import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;

import app.ad.core.AdConfig.AdRequest;
import protector.runtime.natives.NativeBridge;

/**
 * Load listener for one banner request. onFailed and onLoadSuccess reach the request and the
 * owning BannerAd only through these final fields.
 */
final class BannerAd$1 implements BannerAdLoadListener {

    final AdRequest request;

    final BannerAd bannerAd;

    static {
        NativeBridge.classesInit0(28);
    }

    BannerAd$1(BannerAd bannerAd, AdRequest adRequest) {
        this.bannerAd = bannerAd;
        this.request = adRequest;
    }

    @Override
    public final native void onFailed(String str, String str2);

    @Override
    public final native void onLoadSuccess(BannerExpressAd bannerExpressAd);
}
