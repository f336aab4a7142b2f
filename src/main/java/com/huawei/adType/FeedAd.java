package com.huawei.adType;

import android.app.Activity;

import com.example.vivo_4424_adsdk.StringCodec;
import com.gu.mobilead.GudaAdCallback;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import app.ad.core.AdConfig.AdRequest;
import app.ad.core.AdManager;
import protector.runtime.natives.NativeBridge;

/**
 * Feed ad type built on PictureTextAdView. The constructor fixes its key; the load entry point
 * loads feed ads for the frame GudaAd.showJson put in the game's container.
 */
public final class FeedAd extends PictureTextAdView {
    static {
        NativeBridge.classesInit0(33);
    }

    public FeedAd(AdManager adManager) {
        super(StringCodec.decode("ea82c71ee8dd"), adManager);
    }

    @Override
    public final void O000000o(Activity ctx, GudaAdCallback cb, AdRequest request) {
        super.O000000o(ctx, cb, request);
        if (request.enabled) {
            FeedAd$1 listener = new FeedAd$1(this, request);
            FeedAd$1.access$3700(listener, adManager.container);
            PictureTextExpressAd.load(ctx, request.slotId, request.adCount, listener);
        }
    }
}
