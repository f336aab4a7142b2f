/*
 * Click listener bound to one PictureTextAdView; its onClick is native, so the effect of a click
 * is not visible in Java.
 */
package com.huawei.adType;

import android.view.View;

import protector.runtime.natives.NativeBridge;

final class PictureTextAdView$3 implements View.OnClickListener {
    final PictureTextAdView view;

    static {
        NativeBridge.classesInit0(50);
    }

    PictureTextAdView$3(PictureTextAdView pictureTextAdView) {
        this.view = pictureTextAdView;
    }

    @Override
    public final native void onClick(View view);
}
