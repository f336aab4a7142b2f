package com.huawei.adType;

import com.hihonor.adsdk.base.callback.AdListener;

import protector.runtime.natives.NativeBridge;

/**
 * Event listener for one loaded banner. The two flags keep per-ad state across repeated click and
 * impression callbacks.
 */
final class BannerAd$1$1 extends AdListener {

    boolean clickReported;

    private boolean impressionReported;

    final BannerAd$1 loadListener;

    static {
        NativeBridge.classesInit0(96);
    }

    BannerAd$1$1(BannerAd$1 listener) {
        this.loadListener = listener;
    }

    @Override
    public final native void onAdClicked();

    @Override
    public final native void onAdClosed();

    @Override
    public final native void onAdImpression();
}
