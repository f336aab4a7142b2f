/*
 * Load listener for one reward-ad request. On success it builds an AdRecord from the ad and
 * reports the load to the provider. It then hands the provider an RsCallBack whose success calls
 * showAd. showAd installs the event listener and then calls show with the provider's activity and
 * a status listener for rewards and video errors. On failure, only the SDK's message reaches the
 * provider, and the code is dropped.
 */
package com.huawei.adType;

import app.ad.core.AdConfig;
import ad.model.AdRecord;
import ad.model.AdSettings;
import protector.runtime.natives.NativeBridge;
import com.hihonor.adsdk.base.api.reward.RewardAdLoadListener;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;

final class RewardAdProvider$2 implements RewardAdLoadListener {
    private AdSettings settings;
    final RewardAdProvider provider;
    final AdConfig.AdRequest request;
    private AdRecord record;

    static {
        NativeBridge.classesInit0(1);
    }

    RewardAdProvider$2(RewardAdProvider rewardAdProvider, AdConfig.AdRequest adRequest) {
        this.provider = rewardAdProvider;
        this.request = adRequest;
        // Starts with an empty AdRecord, so getRecord does not return null before a load;
        // onLoadSuccess replaces it with one built from the loaded ad.
        this.record = new AdRecord();
    }

    static AdRecord getRecord(RewardAdProvider$2 listener) {
        return listener.record;
    }

    static AdRecord setRecord(RewardAdProvider$2 listener, AdRecord adRecord) {
        listener.record = adRecord;
        return adRecord;
    }

    static void showAd(RewardAdProvider$2 listener, RewardExpressAd rewardExpressAd) {
        // Set before show, so impressions and clicks raised while showing reach this listener.
        rewardExpressAd.setAdListener(new RewardAdProvider$2$2(listener, rewardExpressAd));
        rewardExpressAd.show(listener.provider.activity, new RewardAdProvider$2$3(listener));
    }

    private native void O000000o(RewardExpressAd rewardExpressAd);

    static AdSettings getSettings(RewardAdProvider$2 listener) {
        return listener.settings;
    }

    @Override
    public final void onFailed(String code, String message) {
        provider.O000000o(request, message);
    }

    /**
     * The callback hears LOADAD, then the video plays if it still may (RewardAdProvider$2$1).
     */
    @Override
    public final void onLoadSuccess(RewardExpressAd rewardExpressAd) {
        record = AdBase.O000000o(rewardExpressAd, request);
        provider.O000000o(request, record);
        provider.O000000o(record, request, new RewardAdProvider$2$1(this, rewardExpressAd));
    }
}
