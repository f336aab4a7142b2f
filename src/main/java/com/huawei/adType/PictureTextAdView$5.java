/*
 * Video playback listener for one PictureTextAdView that receives start, end and progress events.
 * Every handler is native, and onProgressUpdate takes three long values whose meaning the Java
 * side does not state.
 */
package com.huawei.adType;

import protector.runtime.natives.NativeBridge;
import com.hihonor.adsdk.common.video.OnVideoPlayListener;

final class PictureTextAdView$5 extends OnVideoPlayListener {
    final PictureTextAdView view;

    static {
        NativeBridge.classesInit0(54);
    }

    PictureTextAdView$5(PictureTextAdView pictureTextAdView) {
        this.view = pictureTextAdView;
    }

    @Override
    public final native void onProgressUpdate(long j, long j2, long j3);

    @Override
    public final native void onVideoEnd();

    @Override
    public final native void onVideoStart();
}
