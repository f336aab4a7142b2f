package com.huawei.adType;

import protector.runtime.natives.NativeBridge;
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

    @Override
    public final native void onRewardAdOpened();

    @Override
    public final native void onRewarded(RewardItem rewardItem);

    @Override
    public final native void onVideoError(int i);
}
