package com.huawei.adType;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import protector.runtime.natives.NativeBridge;

/**
 * Lifecycle callbacks for one interstitial. Each of the seven receives the Activity whose state
 * changed. Once registered with the Application, it keeps interstitialAd reachable until
 * unregistered.
 */
final class InterstitialAd$1 implements Application.ActivityLifecycleCallbacks {

    final InterstitialAd interstitialAd;

    static {
        NativeBridge.classesInit0(87);
    }

    InterstitialAd$1(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final native void onActivityCreated(Activity activity, Bundle bundle);

    @Override
    public final native void onActivityDestroyed(Activity activity);

    @Override
    public final native void onActivityPaused(Activity activity);

    @Override
    public final native void onActivityResumed(Activity activity);

    @Override
    public final native void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    @Override
    public final native void onActivityStarted(Activity activity);

    @Override
    public final native void onActivityStopped(Activity activity);
}
