/*
 * Activity lifecycle observer bound to one RewardAdProvider, of the kind registered with an
 * Application. All seven lifecycle methods are native, so which activity events affect the
 * provider is decided outside the Java shown here.
 */
package com.huawei.adType;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import protector.runtime.natives.NativeBridge;

final class RewardAdProvider$1 implements Application.ActivityLifecycleCallbacks {
    final RewardAdProvider provider;

    static {
        NativeBridge.classesInit0(0);
    }

    RewardAdProvider$1(RewardAdProvider rewardAdProvider) {
        this.provider = rewardAdProvider;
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
