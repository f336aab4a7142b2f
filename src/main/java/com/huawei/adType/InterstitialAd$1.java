/*
 * Activity lifecycle listener that InterstitialAd registers on the application for each load,
 * unregistering the previous one first. Only destruction is handled. When the activity the
 * interstitial was loaded for is destroyed, the reference to it is dropped and the AdManager is
 * told through O00000o0. Every other lifecycle event is ignored.
 */
package com.huawei.adType;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import protector.runtime.natives.NativeBridge;

final class InterstitialAd$1 implements Application.ActivityLifecycleCallbacks {

    final InterstitialAd interstitialAd;

    static {
        NativeBridge.classesInit0(87);
    }

    InterstitialAd$1(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * The activity the interstitial shows on goes: its layer goes with it, and another
     * interstitial may show.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Compared by identity, so the destruction of any other activity leaves the interstitial
        // untouched.
        if (activity == interstitialAd.hostActivity) {
            interstitialAd.hostActivity = null;
            interstitialAd.adManager.O00000o0();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
