package com.huawei.adType;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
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
import util.store.DateRecorder;
import util.store.PrefsStore;

/**
 * Base for every ad type here. Each subclass passes its adType key and the shared AdManager up
 * through the constructor.
 */
public abstract class AdBase {
    private static final String TAG = "AdBase";
    public String adType;
    public Activity activity;
    private Runnable timeoutTask;
    public AdManager adManager;
    public GudaAdCallback callback;
    FrameLayout.LayoutParams layoutParams;

    // registers the native methods of this class
    static {
        NativeBridge.classesInit0(71);
    }

    public AdBase(String type, AdManager adManager) {
        this.adManager = adManager;
        adType = type;
    }

    /**
     * The record of a loaded ad, for the reports.
     */
    public static AdRecord O000000o(BaseExpressAd ad, AdRequest request) {
        AdRecord record = new AdRecord();
        record.packageName = request.appId;
        record.title = ad.getTitle();
        record.width = request.width;
        record.timestamp = System.currentTimeMillis();
        record.clickable = true;
        return record;
    }

    public static native void O000000o(Activity ctx, View.OnClickListener ocl);

    private static void O000000o(Context ctx, String message) {
        Log.i(TAG, message);
    }

    /**
     * Reports how a request of the slot ended: its cost in milliseconds and its request id.
     */
    public static void O000000o(Context ctx, String adType, AdRequest request, int cost,
                                String reqId) {
        O000000o(ctx, adType + " " + request.slotId + " cost " + cost + " id " + reqId);
    }

    /**
     * Timeout path. It passes a cost of 0 and an empty request id to the report, then reports
     * TIMEOUTAD. The request is over: whatever its load brings later is dropped.
     */
    static void onTimeout(AdBase ab, AdRequest request) {
        ab.timeoutTask = null;
        request.enabled = false;
        O000000o(ab.activity, ab.adType, request, 0, "");
        ab.callback.result(GudaAdResult.TIMEOUTAD, "");
    }

    private native void O000000o(AdRequest request);

    private native void O000000o(String str, AdManager params);

    private native void O00000Oo(AdRequest request);

    private native void O00000o(AdRequest request);

    private native void O00000o0(AdRequest request);

    /**
     * Each ad type overrides this entry point, which takes the activity, callback and request for
     * one load. An override calls this first and loads only while request.enabled holds: this
     * keeps the activity and callback, applies the settings kept under request.placement (a refusal
     * reports FAILAD) and starts the timeout.
     */
    public void O000000o(Activity ctx, GudaAdCallback cb, AdRequest request) {
        activity = ctx;
        callback = cb;
        O000000o();
        if (!O000000o(new AdSettings(PrefsStore.O000000o().O00000oO(request.placement, "")), request)) {
            return;
        }
        if (request.expireTime > 0) {
            timeoutTask = new AdBase$2(this, request);
            adManager.mainHandler.postDelayed(timeoutTask, request.expireTime);
        }
    }

    /**
     * Applies the settings to the request (slot id when it has none, sound, play, preload, the
     * timeout in milliseconds) and tells whether it may load: the switch is on and today's shows
     * are under maxAds (0 for no limit). A refused request is over, and the callback hears why.
     */
    public final boolean O000000o(AdSettings state, AdRequest request) {
        if (request.slotId == null || request.slotId.isEmpty()) {
            request.slotId = state.placementId;
        }
        request.muted = state.muted;
        request.autoPlay = state.autoPlay;
        request.preload = state.preload;
        request.expireTime = state.timeoutSeconds > 0 ? state.timeoutSeconds * 1000L : 0L;
        String refusal = null;
        if (!state.enabled) {
            refusal = "ad switched off";
        } else if (dailyLimitReached(state, request.placement)) {
            refusal = "daily limit reached";
        }
        request.enabled = refusal == null;
        if (refusal != null) {
            callback.result(GudaAdResult.FAILAD, refusal);
        }
        return request.enabled;
    }

    /**
     * Today's shows of the placement have reached maxAds (0 for no limit).
     */
    private static boolean dailyLimitReached(AdSettings state, String placement) {
        return state.maxAds > 0 && PrefsStore.O000000o().O00000o(placement,
                DateRecorder.O000000o().O00000Oo()) >= state.maxAds;
    }

    /**
     * The load answered: the timeout goes.
     */
    public final void O000000o() {
        if (timeoutTask != null) {
            adManager.mainHandler.removeCallbacks(timeoutTask);
            timeoutTask = null;
        }
    }

    /**
     * Where the ad view goes in its frame: full width, at the bottom.
     */
    public final FrameLayout.LayoutParams O00000Oo() {
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        return layoutParams;
    }

    /**
     * The load failed with message: the callback hears FAILAD, unless the request is already over.
     */
    public final void O000000o(AdRequest request, String message) {
        if (request.enabled) {
            O000000o();
            request.enabled = false;
            O000000o(activity, adType, request, 0, message);
            callback.result(GudaAdResult.FAILAD, message);
        }
    }

    /**
     * The ad loaded: the callback hears LOADAD, unless the request is already over.
     */
    public final void O000000o(AdRequest request, AdRecord record) {
        if (request.enabled) {
            O000000o();
            O000000o(activity, adType + " load " + record.title);
            callback.result(GudaAdResult.LOADAD, "");
        }
    }

    /**
     * Asks whether a loaded ad may show: success hands on the settings of its placement (as JSON),
     * failed says no (the request is over or today's limit is reached).
     */
    protected final void O000000o(AdRecord record, AdRequest request, RsCallBack cb) {
        String settings = PrefsStore.O000000o().O00000oO(request.placement, "{}");
        AdSettings state = new AdSettings(settings);
        if (request.enabled && !dailyLimitReached(state, request.placement)) {
            cb.success(settings);
        } else {
            cb.failed();
        }
    }

    /**
     * The ad shows: it counts for today, and the callback hears SHOWAD.
     */
    public final void O00000Oo(AdRequest request, AdRecord record) {
        PrefsStore.O000000o().O00000o0(request.placement, DateRecorder.O000000o().O00000Oo());
        O000000o(activity, adType + " show");
        callback.result(GudaAdResult.SHOWAD, "");
    }

    /**
     * The ad closed: the callback hears CLOSEAD.
     */
    public final void O00000o0() {
        O000000o();
        O000000o(activity, adType + " close");
        callback.result(GudaAdResult.CLOSEAD, "");
    }

    /**
     * The ad was clicked: the callback hears CLICKAD.
     */
    public final void O00000o0(AdRequest request, AdRecord record) {
        O000000o(activity, adType + " click");
        callback.result(GudaAdResult.CLICKAD, "");
    }
}
