package com.huawei.adType;

import android.app.Activity;
import android.widget.FrameLayout;

import com.example.vivo_4424_adsdk.StringCodec;
import com.gu.mobilead.GudaAdCallback;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;

import app.ad.core.AdConfig.AdRequest;
import app.ad.core.AdManager;
import protector.runtime.natives.NativeBridge;

/**
 * Banner ad type. BannerAd$1 reads container directly, and the adType key is fixed here for
 * every instance.
 */
public final class BannerAd extends AdBase {
    FrameLayout container;

    static {
        NativeBridge.classesInit0(34);
    }

    public BannerAd(AdManager adManager) {
        // The key comes from an encoded constant, so it cannot be changed per instance.
        super(StringCodec.decode("ea82c71ee8d063"), adManager);
    }

    private static FrameLayout getContainer(BannerAd ba) {
        return ba.container;
    }

    /**
     * Loads one banner for the container BannerAdManager holds; BannerAd$1 shows it there.
     */
    @Override
    public final void O000000o(Activity ctx, GudaAdCallback cb, AdRequest request) {
        super.O000000o(ctx, cb, request);
        if (request.enabled) {
            container = new FrameLayout(ctx);
            BannerExpressAd.load(ctx, request.slotId, new BannerAd$1(this, request));
        }
    }
}
