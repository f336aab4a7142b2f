// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a loaded reward video. show plays
// it over the whole activity (the placeholder view); the user watches it to the end
// (finishVideo(), which earns the reward) and closes it (close()).
package com.hihonor.adsdk.base.api.reward;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.hihonor.adsdk.base.api.BaseExpressAd;

public class RewardExpressAd extends BaseExpressAd {

    /** Error code of a video that cannot play. */
    public static final int ERROR_CANNOT_PLAY = -2;

    public interface RewardAdStatusListener {

        void onRewardAdOpened();

        void onRewarded(RewardItem item);

        void onVideoError(int code);
    }

    private RewardAdStatusListener statusListener;

    public RewardExpressAd(Context context, String slotId) {
        super(context, slotId);
    }

    /** Loads a reward video for the slot: it succeeds or fails by {@link #loadError}. */
    public static void load(Context context, String slotId, RewardAdLoadListener listener) {
        String error = loadError(context, slotId);
        if (error != null) {
            listener.onFailed(ERROR_NO_SLOT, error);
        } else {
            listener.onLoadSuccess(new RewardExpressAd(context, slotId));
        }
    }

    /** Plays the video over the activity's content; an activity that is gone gets a video error. */
    public void show(Activity activity, RewardAdStatusListener listener) {
        statusListener = listener;
        if (activity == null || activity.isFinishing() || getExpressAdView() == null) {
            listener.onVideoError(ERROR_CANNOT_PLAY);
            return;
        }
        listener.onRewardAdOpened();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(getExpressAdView(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** The video plays to its end: the reward is earned. */
    public void finishVideo() {
        if (statusListener != null) {
            statusListener.onRewarded(new RewardItem());
        }
    }

    /** The user closes the video: it leaves the screen. */
    @Override
    public void close() {
        View view = getExpressAdView();
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            super.close();
        }
    }
}
