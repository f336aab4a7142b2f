/*
 * Splash-ad provider that puts a full-screen LycView over the current activity and loads a
 * SplashExpressAd into it through SplashAdProvider$1. The LycView is stored both as container and
 * as adManager.bottomView. removeContainer detaches that view from its parent. It is called on
 * load failure, on a load that arrives after the request is disabled, and when the splash ends.
 */
package com.huawei.adType;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ad.core.AdConfig;
import app.ad.core.AdManager;
import protector.runtime.natives.NativeBridge;
import com.example.vivo_4424_adsdk.StringCodec;
import com.gu.honor.widget.LycView;
import com.gu.mobilead.GudaAdCallback;
import com.hihonor.adsdk.base.api.splash.SplashExpressAd;

public final class SplashAdProvider extends AdBase {
    FrameLayout container;

    static {
        NativeBridge.classesInit0(35);
    }

    public SplashAdProvider(AdManager adManager) {
        super(StringCodec.decode("ea82c71ee8c051"), adManager);
    }

    private static FrameLayout getContainer(SplashAdProvider provider) {
        return provider.container;
    }

    /**
     * Loads the splash ad into a full-screen container put over the activity.
     */
    @Override
    public final void O000000o(Activity activity, GudaAdCallback gudaAdCallback, AdConfig.AdRequest adRequest) {
        super.O000000o(activity, gudaAdCallback, adRequest);
        if (adRequest.enabled) {
            // A new container is made on each enabled request. Any previous one is replaced in
            // both fields but is not removed from its activity here.
            container = adManager.bottomView = new LycView(activity);
            activity.addContentView(container, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            SplashExpressAd.load(activity, adRequest.slotId, new SplashAdProvider$1(this, adRequest));
        }
    }

    /**
     * The splash is over: its container leaves the activity.
     */
    static void removeContainer(SplashAdProvider provider) {
        FrameLayout container = getContainer(provider);
        // The null and parent checks make repeat calls harmless: after the first removal the
        // container has no parent, so later calls do nothing.
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }
}
