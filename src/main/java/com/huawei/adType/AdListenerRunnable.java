/*
 * Lets a FeedAdListener be posted as a Runnable. run is native, so its work is not visible here.
 */
package com.huawei.adType;

import protector.runtime.natives.NativeBridge;

final class AdListenerRunnable implements Runnable {
    static {
        NativeBridge.classesInit0(79);
    }

    final FeedAdListener feedAdListener;

    AdListenerRunnable(FeedAdListener feedAdListener) {
        this.feedAdListener = feedAdListener;
    }

    @Override
    public final native void run();
}
