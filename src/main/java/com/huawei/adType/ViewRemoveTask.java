package com.huawei.adType;

import protector.runtime.natives.NativeBridge;

/**
 * The only code shown that creates this task is postViewRemoval, after a LycView exists.
 */
final class ViewRemoveTask implements Runnable {
    static {
        NativeBridge.classesInit0(31);
    }

    final FeedAdLoadListener feedAdLoadListener;

    ViewRemoveTask(FeedAdLoadListener feedAdLoadListener) {
        this.feedAdLoadListener = feedAdLoadListener;
    }

    @Override
    public final native void run();
}
