/*
 * Load listener for one banner request. A failure goes to AdBase's failure path. A success reports
 * LOADAD, attaches the event and dislike listeners, and adds the banner view to BannerAd's
 * container, which BannerAdManager then takes.
 */
package com.huawei.adType;

import android.widget.FrameLayout;

import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;

import app.ad.core.AdConfig.AdRequest;
import protector.runtime.natives.NativeBridge;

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
    public final void onFailed(String code, String message) {
        bannerAd.O000000o(request, message);
    }

    /**
     * Shows the loaded banner in the container, in place of the one before, unless the request is
     * over or the banner was closed meanwhile.
     */
    @Override
    public final void onLoadSuccess(BannerExpressAd bannerExpressAd) {
        BannerAdManager banners = BannerAdManager.InstanceHolder.getInstance();
        // An answer that arrives after a timeout or failure (request.enabled false), or after
        // banners were closed, is destroyed instead of shown, and the callback hears nothing.
        if (!request.enabled || !banners.visible) {
            bannerExpressAd.destroy();
            return;
        }
        // The load report also cancels the pending timeout, so the timeout cannot fire once the
        // view is attached.
        bannerAd.O000000o(request, AdBase.O000000o(bannerExpressAd, request));
        bannerExpressAd.setAdListener(new BannerAd$1$1(this));
        bannerExpressAd.setDislikeItemClickListener(new BannerAd$1$2(this));
        FrameLayout frame = bannerAd.container;
        // The layout params from O00000Oo put the view full width at the bottom of the frame.
        frame.addView(bannerExpressAd.getExpressAdView(), bannerAd.O00000Oo());
        banners.O000000o(frame);
    }
}
