package com.huawei.adType;

import protector.runtime.natives.NativeBridge;
import com.gu.mobilead.GudaAdResult;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.api.reward.RewardItem;

/**
 * Reward status callbacks for the ad shown in RewardAdProvider$2.showAd. onVideoError receives
 * only an int code and no message.
 */
final class RewardAdProvider$2$3 implements RewardExpressAd.RewardAdStatusListener {
    final RewardAdProvider$2 listener;

    static {
        NativeBridge.classesInit0(18);
    }

    RewardAdProvider$2$3(RewardAdProvider$2 rewardAdProvider$2) {
        this.listener = rewardAdProvider$2;
    }

    /**
     * A reward video is on screen: the flag goes to Guda.
     */
    @Override
    public final void onRewardAdOpened() {
        RewardAdProvider.saveFlag(listener.provider, true);
    }

    /**
     * The video was watched: its time goes to Guda, and the callback hears REWARDAD.
     */
    @Override
    public final void onRewarded(RewardItem rewardItem) {
        RewardAdProvider.saveTimestamp(listener.provider);
        listener.provider.callback.result(GudaAdResult.REWARDAD, "");
    }

    /**
     * The video cannot play: the callback hears FAILAD.
     */
    @Override
    public final void onVideoError(int i) {
        listener.provider.O000000o(listener.request, "video error " + i);
    }
}
