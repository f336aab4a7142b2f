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

    /**
     * The video closed: the flag in Guda drops, and the callback hears CLOSEAD, after any reward.
     */
    private void O000000o() {
        RewardAdProvider.saveFlag(listener.provider, false);
        ad.destroy();
        listener.provider.O00000o0();
    }

    /**
     * Static entry point that lets nested classes run the private O000000o on this listener.
     */
    static void dispatch(RewardAdProvider$2$2 adListener) {
        adListener.O000000o();
    }

    @Override
    public final void onAdClicked() {
        listener.provider.O00000o0(listener.request, RewardAdProvider$2.getRecord(listener));
    }

    /**
     * The close is handled on the main thread after what is already posted there, so a reward
     * that the SDK reports with the close reaches the callback first. It is handled once.
     */
    @Override
    public final void onAdClosed() {
        if (!closed) {
            closed = true;
            closeRunnable = new RewardAdProvider$2$2$2(this);
            listener.provider.adManager.mainHandler.post(closeRunnable);
        }
    }

    @Override
    public final void onAdImpression() {
        listener.provider.O00000Oo(listener.request, RewardAdProvider$2.getRecord(listener));
    }
}
