/*
 * Dislike listener that empties a given FrameLayout once a dislike reason is picked, so the ad
 * view added to it disappears; cancel and show do nothing. The two-argument O000000o of
 * PictureTextAdView creates it with the flag true.
 */
package com.huawei.adType;

import android.view.View;
import android.widget.FrameLayout;

import protector.runtime.natives.NativeBridge;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

final class PictureTextAdView$6 implements DislikeItemClickListener {
    final PictureTextAdView view;
    final boolean flag;
    final FrameLayout container;

    static {
        NativeBridge.classesInit0(52);
    }

    PictureTextAdView$6(PictureTextAdView pictureTextAdView, boolean z, FrameLayout frameLayout) {
        this.view = pictureTextAdView;
        this.flag = z;
        this.container = frameLayout;
    }

    @Override
    public final void onCancel() {
    }

    /**
     * A reason was picked: the ad leaves its container.
     */
    @Override
    public final void onFeedItemClick(int i, DislikeInfo dislikeInfo, View view) {
        // removeAllViews clears the whole container, not just the ad view, so anything else placed
        // in it goes too.
        container.removeAllViews();
    }

    @Override
    public final void onShow() {
    }
}
