package com.gu.mobilead;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.vivo_4424_adsdk.StringCodec;

import java.util.Iterator;

import ad.model.AdSettings;
import app.ad.core.AdManager;
import util.store.PrefsStore;
import util.store.WindowLayout;

import protector.runtime.natives.NativeBridge;

import org.json.JSONObject;

/**
 * An identical API exists in com.gu.mobileada. Each class keeps its own static fields, so init or
 * setData on one leaves the other untouched.
 */
public class GudaAd {
    static {
        NativeBridge.classesInit0(73);
    }

    public static Application GuContext;
    public static ClassLoader mClassLoader;
    /**
     * Starts false in every process; init sets it.
     */
    private static boolean isInit = false;

    public static void init(Application context, ClassLoader classLoader) {
        GuContext = context;
        mClassLoader = classLoader;
        isInit = true;
    }

    /**
     * Keeps the ad configuration: under each ad type's key (such as the banner's) the settings of
     * its ads as AdSettings reads them (slot id, switch, daily limit, timeout, loop time).
     */
    public static void setData(JSONObject data) {
        if (data == null) {
            return;
        }
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String key = keys.next();
            PrefsStore.O000000o().O000000o(key, String.valueOf(data.opt(key)));
        }
    }

    public static void closeAd(Activity act) {
        AdManager.O000000o().O00000o();
    }

    public static void showBanner(Activity ctx, ViewGroup adContainer, GudaAdCallback callback) {
        showBanner(ctx, adContainer, callback, "");
    }

    public static void showBanner(Activity ctx, ViewGroup adContainer, GudaAdCallback callback, String place) {
        AdManager.O000000o().O000000o(ctx, callback, adContainer, place);
    }

    public static void closeBanner(Activity act) {
        AdManager.O000000o().O00000Oo();
    }

    public static void showInsert(Activity act, GudaAdCallback callback) {
        showInsert(act, callback, "");
    }

    public static void showInsert(Activity act, GudaAdCallback callback, String place) {
        AdManager.O000000o().O000000o(act, StringCodec.decode("ea82c71ee8da"), callback);
    }

    public static boolean getIsShowInsert() {
        return AdManager.O000000o().showing;
    }

    public static void closeInsert(Activity act) {
        AdManager.O000000o().O00000o0();
    }

    /**
     * The interstitial's loop time in seconds (its cacheTime, kept in milliseconds).
     */
    public static int getInsertRefreshTime() {
        return loopTime(StringCodec.decode("ea82c71ee8da"));
    }

    /**
     * Shows the feed ad of the feed type keyed name in a frame put into adContainer, in place of
     * the one shown before.
     */
    public static void showJson(Activity act, String name, ViewGroup adContainer, GudaAdCallback callback) {
        if (adContainer == null) {
            callback.result(GudaAdResult.FAILAD, "no container");
            return;
        }
        AdManager manager = AdManager.O000000o();
        if (manager.container != null && manager.container.getParent() != null) {
            ((ViewGroup) manager.container.getParent()).removeView(manager.container);
        }
        manager.container = new FrameLayout(act);
        adContainer.addView(manager.container);
        manager.O000000o(act, name, callback);
    }

    public static void displayRewardVideoAd(Activity act, GudaAdCallback callback, String place) {
        AdManager.O000000o().O000000o(act, StringCodec.decode("ea82c71ee8c177"), callback);
    }

    /**
     * Puts v on the activity at initX, initY (pixels) and lets the user drag it; a touch that does
     * not move is a click.
     */
    public static void dp(final Activity context, View v, float initX, float initY) {
        WindowLayout.O000000o(context, v, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, initX, initY);
        v.setOnTouchListener(new GudaAd$1(context, initX, initY));
    }

    /**
     * The banner's loop time in seconds (its cacheTime, kept in milliseconds); 0 shows one banner.
     */
    public static int getBannerLoopTime() {
        return loopTime(StringCodec.decode("ea82c71ee8d063"));
    }

    /**
     * The loop time in seconds of the ads kept under adType (their cacheTime, in milliseconds).
     */
    private static int loopTime(String adType) {
        return (int) (new AdSettings(PrefsStore.O000000o().O00000oO(adType, "")).cacheTime / 1000);
    }
}
