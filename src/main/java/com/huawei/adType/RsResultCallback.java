package com.huawei.adType;

import com.android.support.sdk.RsCallBack;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import protector.runtime.natives.NativeBridge;

/**
 * Unlike RsLoadCallback, this handler also keeps the specific PictureTextExpressAd next to the
 * load listener.
 */
final class RsResultCallback implements RsCallBack {
    static {
        NativeBridge.classesInit0(39);
    }

    final FeedAdLoadListener feedAdLoadListener;
    final PictureTextExpressAd ad;

    RsResultCallback(FeedAdLoadListener feedAdLoadListener, PictureTextExpressAd ad) {
        this.feedAdLoadListener = feedAdLoadListener;
        this.ad = ad;
    }

    private native void O000000o();

    @Override
    public final native void failed();

    @Override
    public final native void success(String bannerData);
}
