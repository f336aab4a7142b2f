package com.huawei.adType;

import android.app.Activity;
import android.app.Application;

import com.example.vivo_4424_adsdk.StringCodec;
import com.gu.mobilead.GudaAdCallback;

import app.ad.core.AdConfig.AdRequest;
import app.ad.core.AdManager;
import protector.runtime.natives.NativeBridge;

/**
 * Interstitial ad type. activity2 is separate from the inherited activity field and is reached
 * only through the static accessors below.
 */
public final class InterstitialAd extends AdBase {
    Activity activity2;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    static {
        NativeBridge.classesInit0(109);
    }

    public InterstitialAd(AdManager params) {
        super(StringCodec.decode("ea82c71ee8da"), params);
    }

    private static Activity getActivity(InterstitialAd ia) {
        return ia.activity2;
    }

    /**
     * Returns the value it stored, so callers can use the assignment as an expression.
     */
    private static Activity setActivity(InterstitialAd ia, Activity activity) {
        ia.activity2 = activity;
        return activity;
    }

    @Override
    public final native void O000000o(Activity ctx, GudaAdCallback cb, AdRequest item);
}
