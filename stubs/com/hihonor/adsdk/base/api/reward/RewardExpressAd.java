// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a loaded reward video.
package com.hihonor.adsdk.base.api.reward;

import android.app.Activity;
import android.content.Context;

import com.hihonor.adsdk.base.api.BaseExpressAd;

public class RewardExpressAd extends BaseExpressAd {

    public interface RewardAdStatusListener {

        void onRewardAdOpened();

        void onRewarded(RewardItem item);

        void onVideoError(int code);
    }

    public RewardExpressAd(Context context, String slotId) {
        super(context, slotId);
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
    }
}
