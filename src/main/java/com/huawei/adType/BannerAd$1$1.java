/*
 * Forwards the events of one shown banner to its BannerAd. The first click reports CLICKAD and the
 * first impression reports SHOWAD, each only once. A close stops banners through the AdManager,
 * then reports CLOSEAD.
 */
package com.huawei.adType;

import com.hihonor.adsdk.base.callback.AdListener;

import protector.runtime.natives.NativeBridge;

final class BannerAd$1$1 extends AdListener {

    /**
     * Set on the first click, so later SDK click events for the same banner do not report CLICKAD
     * again.
     */
    boolean clickReported;

    private boolean impressionReported;

    final BannerAd$1 loadListener;

    static {
        NativeBridge.classesInit0(96);
    }

    BannerAd$1$1(BannerAd$1 listener) {
        this.loadListener = listener;
    }

    @Override
    public final void onAdClicked() {
        if (!clickReported) {
            clickReported = true;
            loadListener.bannerAd.O00000o0(loadListener.request, null);
        }
    }

    /**
     * The user closed the banner: banners stop and the callback hears CLOSEAD.
     */
    @Override
    public final void onAdClosed() {
        loadListener.bannerAd.adManager.O00000Oo();
        loadListener.bannerAd.O00000o0();
    }

    @Override
    public final void onAdImpression() {
        // BannerAd.O00000Oo records the show for today's maxAds count, so each banner counts once
        // however often the SDK reports an impression.
        if (!impressionReported) {
            impressionReported = true;
            loadListener.bannerAd.O00000Oo(loadListener.request, null);
        }
    }
}
