/*
 * Click listener that holds both a PictureTextAdView and one CustomVideo, so its native onClick
 * has the video and the view it belongs to at hand.
 */
package com.huawei.adType;

import android.view.View;

import protector.runtime.natives.NativeBridge;
import com.hihonor.adsdk.base.api.CustomVideo;

final class PictureTextAdView$4 implements View.OnClickListener {
    final PictureTextAdView view;
    final CustomVideo video;

    static {
        NativeBridge.classesInit0(53);
    }

    PictureTextAdView$4(PictureTextAdView pictureTextAdView, CustomVideo customVideo) {
        this.view = pictureTextAdView;
        this.video = customVideo;
    }

    @Override
    public final native void onClick(View view);
}
