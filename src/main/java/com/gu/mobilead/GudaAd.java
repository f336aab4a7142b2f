package com.gu.mobilead;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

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
     * Starts false in every process. No Java code here sets it.
     */
    private static boolean isInit = false;

    public static native void init(Application context, ClassLoader classLoader);
    public static native void setData(JSONObject data);

    public static native void closeAd(Activity act);
    public static native void showBanner(Activity ctx, ViewGroup adContainer, GudaAdCallback callback);
    public static native void showBanner(Activity ctx, ViewGroup adContainer, GudaAdCallback callback, String place);
    public static native void closeBanner(Activity act);
    public static native void showInsert(Activity act, GudaAdCallback callback);
    public static native void showInsert(Activity act, GudaAdCallback callback, String place);
    public static native boolean getIsShowInsert();
    public static native void closeInsert(Activity act);
    public static native int getInsertRefreshTime();
    public static native void showJson(Activity act, String name, ViewGroup adContainer, GudaAdCallback callback);
    public static native void displayRewardVideoAd(Activity act, GudaAdCallback callback, String place);
    public static native void dp(Activity context, View v, float initX, float initY);
    public static native int getBannerLoopTime();
}
