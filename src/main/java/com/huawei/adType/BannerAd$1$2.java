/*
 * Dislike menu listener for a shown banner. Picking a reason stops banners through the AdManager;
 * cancel and show do nothing.
 */
package com.huawei.adType;

import android.view.View;

import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

import protector.runtime.natives.NativeBridge;

final class BannerAd$1$2 implements DislikeItemClickListener {

    final BannerAd$1 loadListener;

    static {
        NativeBridge.classesInit0(97);
    }

    BannerAd$1$2(BannerAd$1 listener) {
        this.loadListener = listener;
    }

    @Override
    public final void onCancel() {
    }

    /**
     * A reason was picked: the banner goes.
     */
    @Override
    public final void onFeedItemClick(int i, DislikeInfo dislikeInfo, View view) {
        // Unlike onAdClosed in BannerAd$1$1, this path sends no CLOSEAD to the callback.
        loadListener.bannerAd.adManager.O00000Oo();
    }

    @Override
    public final void onShow() {
    }
}
