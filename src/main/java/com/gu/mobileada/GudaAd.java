/*
 * Declares static entry points for initialising, configuring and showing or closing banner,
 * interstitial, feed and reward-video ads, plus a draggable view helper. Every method is native,
 * so its body is not in Java and none of its behaviour can be read here. The static block calls
 * NativeBridge.classesInit0 when the class is initialised.
 */
package com.gu.mobileada;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;

import protector.runtime.natives.NativeBridge;

import org.json.JSONObject;

public class GudaAd {
    static {
        NativeBridge.classesInit0(95);
    }

    /**
     * Only these fields are plain Java. No Java code in this class reads or writes them, so any
     * use of them happens inside the native methods.
     */
    public static Application GuContext;
    public static ClassLoader mClassLoader;
    private static boolean isInit = false;

    /**
     * Like each method below, this is a native declaration. The JVM links it to a native function
     * on first call and throws UnsatisfiedLinkError if none is bound by then.
     */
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
