/*
 * Handles the dislike menu of one picture-text ad. Cancel and show do nothing, while picking a
 * reason asks the load listener to remove the ad's frame.
 */
package com.huawei.adType;

import android.view.View;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

import protector.runtime.natives.NativeBridge;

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
    public final void onCancel() {
    }

    /**
     * A reason was picked: the ad's frame goes.
     */
    @Override
    public final void onFeedItemClick(int n, DislikeInfo dislikeInfo, View view) {
        // postViewRemoval posts nothing while lycView is null. A dislike before RsResultCallback
        // has shown the ad therefore removes no view.
        feedAdLoadListener.postViewRemoval();
    }

    @Override
    public final void onShow() {
    }
}
