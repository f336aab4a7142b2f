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

    /**
     * The video may not play: it goes, and the callback hears FAILAD unless the request is over.
     */
    @Override
    public final void failed() {
        ad.destroy();
        listener.provider.O000000o(listener.request, "ad not shown");
    }

    @Override
    public final void success(String settings) {
        RewardAdProvider$2.showAd(listener, ad);
    }
}
