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
     * The first click and the first impression are reported, once each.
     */
    boolean clicked;
    boolean impressed;
    final PictureTextExpressAd ad;

    FeedAdListener(FeedAdLoadListener feedAdLoadListener, PictureTextExpressAd ad) {
        this.feedAdLoadListener = feedAdLoadListener;
        this.ad = ad;
    }

    @Override
    public final void onAdClicked() {
        if (!clicked) {
            clicked = true;
            feedAdLoadListener.loader.O00000o0(feedAdLoadListener.request, feedAdLoadListener.adRecord);
        }
    }

    /**
     * The ad closed (also after a dislike): its frame goes and the callback hears CLOSEAD.
     */
    @Override
    public final void onAdClosed() {
        feedAdLoadListener.postViewRemoval();
        feedAdLoadListener.loader.O00000o0();
    }

    @Override
    public final void onAdImpression() {
        if (!impressed) {
            impressed = true;
            feedAdLoadListener.loader.O00000Oo(feedAdLoadListener.request, feedAdLoadListener.adRecord);
        }
    }
}
