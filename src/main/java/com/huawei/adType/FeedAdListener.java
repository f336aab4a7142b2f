package com.huawei.adType;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;

import protector.runtime.natives.NativeBridge;

/**
 * Per-ad listener. It holds both the load listener and the exact ad that produced these events.
 */
final class FeedAdListener extends AdListener {
    static {
        NativeBridge.classesInit0(41);
    }

    final FeedAdLoadListener feedAdLoadListener;
    /**
     * No Java code in this class writes these flags, so both stay false until native code sets
     * them.
     */
    boolean clicked;
    boolean impressed;
    final PictureTextExpressAd ad;

    FeedAdListener(FeedAdLoadListener feedAdLoadListener, PictureTextExpressAd ad) {
        this.feedAdLoadListener = feedAdLoadListener;
        this.ad = ad;
    }

    @Override
    public final native void onAdClicked();

    @Override
    public final native void onAdClosed();

    @Override
    public final native void onAdImpression();
}
