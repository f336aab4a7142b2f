package com.huawei.adType;

import android.app.Activity;

import com.example.vivo_4424_adsdk.StringCodec;
import com.gu.mobilead.GudaAdCallback;

import app.ad.core.AdConfig.AdRequest;
import app.ad.core.AdManager;
import protector.runtime.natives.NativeBridge;

/**
 * Feed ad type built on PictureTextAdView. The constructor fixes the slot id, and the load entry
 * point is overridden natively.
 */
public final class FeedAd extends PictureTextAdView {
    static {
        NativeBridge.classesInit0(33);
    }

    public FeedAd(AdManager params) {
        super(StringCodec.decode("ea82c71ee8dd"), params);
    }

    @Override
    public final native void O000000o(Activity ctx, GudaAdCallback cb, AdRequest item);
}
