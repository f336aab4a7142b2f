/*
 * Click listener bound to one reward AdListener (RewardAdProvider$2$2); its onClick is native, so
 * the click's effect is not visible in Java.
 */
package com.huawei.adType;

import android.view.View;

import protector.runtime.natives.NativeBridge;

final class RewardAdProvider$2$2$1 implements View.OnClickListener {
    final RewardAdProvider$2$2 adListener;

    static {
        NativeBridge.classesInit0(12);
    }

    RewardAdProvider$2$2$1(RewardAdProvider$2$2 rewardAdProvider$2$2) {
        this.adListener = rewardAdProvider$2$2;
    }

    @Override
    public final native void onClick(View view);
}
