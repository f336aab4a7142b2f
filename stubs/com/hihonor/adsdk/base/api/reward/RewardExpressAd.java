// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a loaded reward video, and its
// load, which answers on the main thread: a video for a slot id, a failure without one. show plays
// it over the whole activity (the placeholder with a close button): it opens, earns its reward when
// it has played VIDEO_MILLIS, and closes when the user taps close, with or without the reward.
package com.hihonor.adsdk.base.api.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hihonor.adsdk.base.api.BaseExpressAd;

public class RewardExpressAd extends BaseExpressAd {

    /** How long the video plays. */
    public static final long VIDEO_MILLIS = 15000;
    /** Error code of a video that cannot play. */
    public static final int ERROR_CANNOT_PLAY = -2;

    public interface RewardAdStatusListener {

        void onRewardAdOpened();

        void onRewarded(RewardItem item);

        void onVideoError(int code);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable reward;

    public RewardExpressAd(Context context, String slotId) {
        super(context, slotId);
    }

    public static void load(Context context, String slotId, RewardAdLoadListener listener) {
        answerLoad(context, slotId, listener::onFailed,
                () -> listener.onLoadSuccess(new RewardExpressAd(context, slotId)));
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        View ad = getExpressAdView();
        if (activity == null || activity.isFinishing() || ad == null) {
            listener.onVideoError(ERROR_CANNOT_PLAY);
            return;
        }
        FrameLayout frame = withButton(ad, "Close", v -> close());
        listener.onRewardAdOpened();
        activity.addContentView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        reward = () -> listener.onRewarded(new RewardItem());
        handler.postDelayed(reward, VIDEO_MILLIS);
    }

    /** The user closes the video: it leaves the screen, and an unfinished one earns nothing. */
    @Override
    public void close() {
        handler.removeCallbacks(reward);
        View ad = getExpressAdView();
        View frame = ad == null ? null : (View) ad.getParent();
        if (frame != null && frame.getParent() != null) {
            ((ViewGroup) frame.getParent()).removeView(frame);
            super.close();
        }
    }
}
