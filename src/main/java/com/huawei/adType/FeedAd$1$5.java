package com.huawei.adType;

import com.android.support.sdk.RsCallBack;
import com.gu.honor.widget.LycView;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import protector.runtime.natives.NativeBridge;

/**
 * RsCallBack outcome for one feed ad: success (with the placement's settings) shows it, failed
 * drops it and the callback hears FAILAD.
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

    /**
     * Shows the ad in a frame of its own, put in the container where the ad type places it.
     */
    private void O000000o() {
        FeedAd feedAd = loadListener.feedAd;
        LycView frame = new LycView(feedAd.activity);
        FeedAd$1.access$4400(loadListener, frame);
        feedAd.O000000o(ad, frame);
        FeedAd$1.access$5100(loadListener).addView(frame, feedAd.O00000Oo());
    }

    @Override
    public final void failed() {
        ad.destroy();
        loadListener.feedAd.O000000o(loadListener.request, "not shown");
    }

    @Override
    public final void success(String settings) {
        O000000o();
    }
}
