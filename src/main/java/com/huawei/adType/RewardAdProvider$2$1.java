package com.huawei.adType;

import protector.runtime.natives.NativeBridge;
import com.android.support.sdk.RsCallBack;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;

/**
 * RsCallBack tied to one listener and one loaded ad. success carries a string; failed carries
 * nothing.
 */
final class RewardAdProvider$2$1 implements RsCallBack {
    final RewardAdProvider$2 listener;
    final RewardExpressAd ad;

    static {
        NativeBridge.classesInit0(20);
    }

    RewardAdProvider$2$1(RewardAdProvider$2 rewardAdProvider$2, RewardExpressAd rewardExpressAd) {
        this.listener = rewardAdProvider$2;
        this.ad = rewardExpressAd;
    }

    @Override
    public final native void failed();

    @Override
    public final native void success(String str);
}
