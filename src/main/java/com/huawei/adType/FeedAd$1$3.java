package com.huawei.adType;

import android.view.ViewGroup;

import com.gu.honor.widget.LycView;

import protector.runtime.natives.NativeBridge;

/**
 * Follow-up task posted by access$5000 only when lycView is set: the ad's frame leaves the
 * container.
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
    public final void run() {
        LycView frame = FeedAd$1.access$3800(loadListener);
        if (frame != null && frame.getParent() != null) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        FeedAd$1.access$4400(loadListener, null);
    }
}
