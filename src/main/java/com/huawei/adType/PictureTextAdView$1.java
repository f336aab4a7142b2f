/*
 * A Runnable bound to one PictureTextAdView; its run body is native, so what it does is not
 * visible in Java.
 */
package com.huawei.adType;

import protector.runtime.natives.NativeBridge;

final class PictureTextAdView$1 implements Runnable {
    final PictureTextAdView view;

    static {
        NativeBridge.classesInit0(51);
    }

    PictureTextAdView$1(PictureTextAdView pictureTextAdView) {
        this.view = pictureTextAdView;
    }

    @Override
    public final native void run();
}
