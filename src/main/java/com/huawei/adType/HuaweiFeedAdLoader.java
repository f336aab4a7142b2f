package com.huawei.adType;

import android.app.Activity;

import com.example.vivo_4424_adsdk.StringCodec;
import com.gu.mobilead.GudaAdCallback;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import ad.feed.AdFeedShowSimple;

import app.ad.core.AdConfig;
import app.ad.core.AdManager;
import protector.runtime.natives.NativeBridge;

public final class HuaweiFeedAdLoader extends AdBase {
    static {
        NativeBridge.classesInit0(10);
    }

    public HuaweiFeedAdLoader(AdManager adManager) {
        // StringCodec.decode runs on every construction, so the key passed to AdBase is computed
        // per instance.
        super(StringCodec.decode("ea82c71ee8c7"), adManager);
    }

    /**
     * Loads feed ads for the frame GudaAd.showJson put in the game's container; an ad.feed view
     * shows them.
     */
    @Override
    public final void O000000o(Activity activity, GudaAdCallback callback, AdConfig.AdRequest request) {
        super.O000000o(activity, callback, request);
        if (request.enabled) {
            FeedAdLoadListener listener = new FeedAdLoadListener(this, request);
            listener.feedView = new AdFeedShowSimple();
            listener.container = adManager.container;
            PictureTextExpressAd.load(activity, request.slotId, request.adCount, listener);
        }
    }
}
