package com.huawei.adType;

import android.app.Activity;
import android.app.Application;

import com.example.vivo_4424_adsdk.StringCodec;
import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;

import app.ad.core.AdConfig.AdRequest;
import app.ad.core.AdManager;
import protector.runtime.natives.NativeBridge;

/**
 * Interstitial ad type. hostActivity, apart from the inherited activity field, is the one the ad
 * shows on; it is cleared when that activity goes.
 */
public final class InterstitialAd extends AdBase {
    Activity hostActivity;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    AdRequest loading;

    static {
        NativeBridge.classesInit0(109);
    }

    public InterstitialAd(AdManager adManager) {
        super(StringCodec.decode("ea82c71ee8da"), adManager);
    }

    private static Activity getActivity(InterstitialAd ia) {
        return ia.hostActivity;
    }

    /**
     * Returns the value it stored, so callers can use the assignment as an expression.
     */
    private static Activity setActivity(InterstitialAd ia, Activity activity) {
        ia.hostActivity = activity;
        return activity;
    }

    /**
     * Loads one interstitial for the activity. One asked for while another loads or shows is
     * refused with FAILAD, and the first keeps its answers; a load that failed or timed out is over.
     */
    @Override
    public final void O000000o(Activity ctx, GudaAdCallback cb, AdRequest request) {
        if (adManager.showing || loading != null && loading.enabled) {
            cb.result(GudaAdResult.FAILAD, "an interstitial is loading or showing");
            return;
        }
        super.O000000o(ctx, cb, request);
        if (!request.enabled) {
            return;
        }
        loading = request;
        setActivity(this, ctx);
        Application application = ctx.getApplication();
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        lifecycleCallbacks = new InterstitialAd$1(this);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        InterstitialExpressAd.load(ctx, request.slotId, new InterstitialAd$2(this, request));
    }
}
