package com.huawei.adType;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.android.support.sdk.RsCallBack;
import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;
import com.hihonor.adsdk.base.api.BaseExpressAd;

import app.ad.core.AdConfig.AdRequest;
import app.ad.core.AdManager;
import ad.model.AdRecord;
import ad.model.AdSettings;
import protector.runtime.natives.NativeBridge;

/**
 * Base for every ad type here. Each subclass passes its own slot id and the shared AdManager up
 * through the constructor.
 */
public abstract class AdBase {
    public String adSlotId;
    public Activity activity;
    private Runnable timeoutTask;
    public AdManager adParams;
    public GudaAdCallback callback;
    FrameLayout.LayoutParams layoutParams;

    // registers the native methods of this class
    static {
        NativeBridge.classesInit0(71);
    }

    public AdBase(String slot, AdManager params) {
        adParams = params;
        adSlotId = slot;
    }

    public static native AdRecord O000000o(BaseExpressAd renderView, AdRequest item);

    public static native void O000000o(Activity ctx, View.OnClickListener ocl);

    private static native void O000000o(Context ctx, String eventId);

    public static native void O000000o(Context ctx, String adSlotId, AdRequest request, int cost,
                                       String reqId);

    /**
     * Timeout path. It passes a cost of 0 and an empty request id to the native overload, then
     * reports TIMEOUTAD. callback must already be set when this runs, or it throws.
     */
    private static void onTimeout(AdBase ab, AdRequest request) {
        O000000o(ab.activity, ab.adSlotId, request, 0, "");
        ab.callback.result(GudaAdResult.TIMEOUTAD, "");
    }

    private native void O000000o(AdRequest request);

    private native void O000000o(String str, AdManager params);

    private native void O00000Oo(AdRequest request);

    private native void O00000o(AdRequest request);

    private native void O00000o0(AdRequest request);

    /**
     * Each ad type overrides this entry point, which takes the activity, callback and request for
     * one load.
     */
    public native void O000000o(Activity ctx, GudaAdCallback cb, AdRequest item);

    public final native boolean O000000o(AdSettings state, AdRequest item);

    public final native void O000000o();

    public final native FrameLayout.LayoutParams O00000Oo();

    public final native void O000000o(AdRequest request, String requestId);

    public final native void O000000o(AdRequest request, AdRecord result);

    protected final native void O000000o(AdRecord result, AdRequest request, RsCallBack cb);

    public final native void O00000Oo(AdRequest request, AdRecord result);

    public final native void O00000o0();

    public final native void O00000o0(AdRequest request, AdRecord result);
}
