package com.huawei.adType;

import com.android.support.sdk.RsCallBack;
import com.gu.honor.widget.LycView;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import protector.runtime.natives.NativeBridge;

/**
 * Unlike RsLoadCallback, this handler also keeps the specific PictureTextExpressAd next to the
 * load listener: success shows it, failed drops it and the callback hears FAILAD.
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

    /**
     * Shows the ad through the load listener's feed view, in a frame of its own put in the
     * container that the request was made for.
     */
    private void O000000o() {
        FeedAdLoadListener listener = feedAdLoadListener;
        HuaweiFeedAdLoader loader = listener.loader;
        listener.lycView = new LycView(loader.activity);
        listener.container.addView(listener.lycView, loader.O00000Oo());
        listener.feedView.O000000o(ad, loader.activity, listener.lycView);
    }

    @Override
    public final void failed() {
        ad.destroy();
        feedAdLoadListener.loader.O000000o(feedAdLoadListener.request, "not shown");
    }

    @Override
    public final void success(String settings) {
        O000000o();
    }
}
