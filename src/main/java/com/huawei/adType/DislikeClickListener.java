package com.huawei.adType;

import android.view.View;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

import protector.runtime.natives.NativeBridge;

/**
 * Ties dislike events to one ad. It keeps both the load listener and the PictureTextExpressAd
 * being shown.
 */
final class DislikeClickListener implements DislikeItemClickListener {
    static {
        NativeBridge.classesInit0(40);
    }

    final FeedAdLoadListener feedAdLoadListener;
    final PictureTextExpressAd ad;

    DislikeClickListener(FeedAdLoadListener feedAdLoadListener, PictureTextExpressAd ad) {
        this.feedAdLoadListener = feedAdLoadListener;
        this.ad = ad;
    }

    @Override
    public final native void onCancel();

    /**
     * n, dislikeInfo and view are passed through exactly as the SDK delivers them.
     */
    @Override
    public final native void onFeedItemClick(int n, DislikeInfo dislikeInfo, View view);

    @Override
    public final native void onShow();
}
