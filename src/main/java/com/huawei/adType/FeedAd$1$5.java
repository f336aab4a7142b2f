package com.huawei.adType;

import com.android.support.sdk.RsCallBack;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import protector.runtime.natives.NativeBridge;

/**
 * RsCallBack outcome for one feed ad. success carries a string and failed carries nothing; both
 * run natively with the owning load listener.
 */
final class FeedAd$1$5 implements RsCallBack {

    final FeedAd$1 loadListener;

    final PictureTextExpressAd ad;

    static {
        NativeBridge.classesInit0(63);
    }

    FeedAd$1$5(FeedAd$1 feedAd$1, PictureTextExpressAd pictureTextExpressAd) {
        this.loadListener = feedAd$1;
        this.ad = pictureTextExpressAd;
    }

    private native void O000000o();

    @Override
    public final native void failed();

    @Override
    public final native void success(String str);
}
