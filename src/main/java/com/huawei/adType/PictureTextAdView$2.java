/*
 * Dislike-menu listener for one PictureTextAdView that also carries a boolean chosen by whoever
 * creates it. All three callbacks (cancel, item click, show) are native, so only the captured view
 * and flag are visible here.
 */
package com.huawei.adType;

import android.view.View;

import protector.runtime.natives.NativeBridge;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

final class PictureTextAdView$2 implements DislikeItemClickListener {
    final PictureTextAdView view;
    final boolean flag;

    static {
        NativeBridge.classesInit0(49);
    }

    PictureTextAdView$2(PictureTextAdView pictureTextAdView, boolean z) {
        this.view = pictureTextAdView;
        this.flag = z;
    }

    @Override
    public final native void onCancel();

    @Override
    public final native void onFeedItemClick(int i, DislikeInfo dislikeInfo, View view);

    @Override
    public final native void onShow();
}
