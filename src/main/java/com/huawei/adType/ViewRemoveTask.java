package com.huawei.adType;

import android.view.ViewGroup;

import com.gu.honor.widget.LycView;

import protector.runtime.natives.NativeBridge;

/**
 * Posted by postViewRemoval once a LycView exists: the frame leaves the container (a later task
 * finds none).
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
    public final void run() {
        LycView frame = feedAdLoadListener.lycView;
        if (frame != null) {
            if (frame.getParent() != null) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            feedAdLoadListener.lycView = null;
        }
    }
}
