/*
 * Reward-video provider built on the ad SDK's RewardExpressAd. O000000o runs the base setup and,
 * if the request is enabled, starts a load whose RewardAdProvider$2 listener drives display and
 * reporting. saveTimestamp and saveFlag write into one shared extraJson object and push the whole
 * object to Guda on each call, so earlier keys are sent again with every update.
 */
package com.huawei.adType;

import android.app.Activity;
import android.app.Application;

import app.ad.core.AdConfig;
import app.ad.core.AdManager;
import protector.runtime.natives.NativeBridge;
import com.android.support.sdk.Guda;
import com.example.vivo_4424_adsdk.StringCodec;
import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAd;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardAdProvider extends AdBase {
    Activity currentActivity;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Created with the provider and never replaced, so keys written for one ad stay in it for
     * later ads.
     */
    JSONObject extraJson = new JSONObject();

    static {
        NativeBridge.classesInit0(80);
    }

    public RewardAdProvider(AdManager adManager) {
        super(StringCodec.decode("ea82c71ee8c177"), adManager);
    }

    private static Activity setCurrentActivity(RewardAdProvider provider, Activity activity) {
        provider.currentActivity = activity;
        return activity;
    }

    static void saveTimestamp(RewardAdProvider provider) {
        try {
            // System.currentTimeMillis gives milliseconds since the epoch. If put throws a
            // JSONException, it is swallowed and Guda is not updated for that call.
            provider.extraJson.put(StringCodec.decode("ce9bdd"), System.currentTimeMillis());
            Guda.setOtherAdJsonObect(provider.extraJson, GudaAd.mClassLoader);
        } catch (JSONException e) {}
    }

    static void saveFlag(RewardAdProvider provider, boolean showing) {
        try {
            provider.extraJson.put(StringCodec.decode("cb9efa19f5e477d92e488f"), showing);
            Guda.setOtherAdJsonObect(provider.extraJson, GudaAd.mClassLoader);
        } catch (JSONException e) {}
    }

    private native void O000000o(boolean z);

    private static Activity getCurrentActivity(RewardAdProvider provider) {
        return provider.currentActivity;
    }

    private native void O00000o();

    @Override
    public final void O000000o(Activity activity, GudaAdCallback gudaAdCallback, AdConfig.AdRequest adRequest) {
        super.O000000o(activity, gudaAdCallback, adRequest);
        // A disabled request skips the load, but the base setup above still runs.
        if (adRequest.enabled) {
            RewardExpressAd.load(activity, adRequest.slotId, new RewardAdProvider$2(this, adRequest));
        }
    }
}
