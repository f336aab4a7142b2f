package com.huawei.adType;

import adextra.AdHolder;
import protector.runtime.natives.NativeBridge;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;

/**
 * Event listener for one shown reward ad. closed and closeRunnable hold per-ad state, so showAd
 * creates a new instance for every show.
 */
final class RewardAdProvider$2$2 extends AdListener {
    private AdHolder holder;
    private boolean closed;
    private Runnable closeRunnable;
    final RewardAdProvider$2 listener;
    final RewardExpressAd ad;

    static {
        NativeBridge.classesInit0(19);
    }

    RewardAdProvider$2$2(RewardAdProvider$2 rewardAdProvider$2, RewardExpressAd rewardExpressAd) {
        this.listener = rewardAdProvider$2;
        this.ad = rewardExpressAd;
    }

    private native void O000000o();

    /**
     * Static entry point that lets nested classes run the private O000000o on this listener.
     */
    static void dispatch(RewardAdProvider$2$2 adListener) {
        adListener.O000000o();
    }

    @Override
    public final native void onAdClicked();

    @Override
    public final native void onAdClosed();

    @Override
    public final native void onAdImpression();
}
