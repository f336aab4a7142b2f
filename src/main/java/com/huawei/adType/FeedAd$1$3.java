package com.huawei.adType;

import protector.runtime.natives.NativeBridge;

/**
 * Follow-up task posted by access$5000 only when lycView is set; run() is native.
 */
final class FeedAd$1$3 implements Runnable {

    final FeedAd$1 loadListener;

    static {
        NativeBridge.classesInit0(60);
    }

    FeedAd$1$3(FeedAd$1 feedAd$1) {
        this.loadListener = feedAd$1;
    }

    @Override
    public final native void run();
}
