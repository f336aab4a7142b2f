/*
 * An RsCallBack that holds the FeedAdLoadListener. Both failed and success are native, so only the
 * stored listener is visible in Java.
 */
package com.huawei.adType;

import com.android.support.sdk.RsCallBack;

import protector.runtime.natives.NativeBridge;

final class RsLoadCallback implements RsCallBack {
    static {
        NativeBridge.classesInit0(32);
    }

    final FeedAdLoadListener feedAdLoadListener;

    RsLoadCallback(FeedAdLoadListener feedAdLoadListener) {
        this.feedAdLoadListener = feedAdLoadListener;
    }

    @Override
    public final native void failed();

    @Override
    public final native void success(String settings);
}
