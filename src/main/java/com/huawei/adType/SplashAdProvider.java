package com.huawei.adType;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ad.core.AdConfig;
import app.ad.core.AdManager;
import protector.runtime.natives.NativeBridge;
import com.example.vivo_4424_adsdk.StringCodec;
import com.gu.mobilead.GudaAdCallback;

/**
 * Splash provider. container is package-private so listeners in this package can read it directly.
 */
public final class SplashAdProvider extends AdBase {
    FrameLayout container;

    static {
        NativeBridge.classesInit0(35);
    }

    public SplashAdProvider(AdManager adManager) {
        // Fixed ciphered name passed to AdBase. It is distinct from the reward provider's name.
        super(StringCodec.decode("ea82c71ee8c051"), adManager);
    }

    private static FrameLayout getContainer(SplashAdProvider provider) {
        return provider.container;
    }

    @Override
    public final native void O000000o(Activity activity, GudaAdCallback gudaAdCallback, AdConfig.AdRequest adRequest);
}
