package com.huawei.adType;

import android.app.Activity;

import com.example.vivo_4424_adsdk.StringCodec;
import com.gu.mobilead.GudaAdCallback;

import app.ad.core.AdConfig;
import app.ad.core.AdManager;
import protector.runtime.natives.NativeBridge;

public final class HuaweiFeedAdLoader extends AdBase {
    static {
        NativeBridge.classesInit0(10);
    }

    public HuaweiFeedAdLoader(AdManager adManager) {
        // StringCodec.decode runs on every construction, so the key passed to AdBase is computed
        // per instance.
        super(StringCodec.decode("ea82c71ee8c7"), adManager);
    }

    @Override
    public final native void O000000o(Activity activity, GudaAdCallback callback, AdConfig.AdRequest request);
}
