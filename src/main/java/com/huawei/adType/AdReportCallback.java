/*
 * Keeps an RsResultCallback for a StoreCallback whose single AdSettings method is native. Its
 * handling of the settings is therefore not shown.
 */
package com.huawei.adType;

import app.settings.StoreCallback;
import ad.model.AdSettings;

import protector.runtime.natives.NativeBridge;

final class AdReportCallback implements StoreCallback {
    static {
        NativeBridge.classesInit0(22);
    }

    final RsResultCallback rsResultCallback;

    AdReportCallback(RsResultCallback rsResultCallback) {
        this.rsResultCallback = rsResultCallback;
    }

    @Override
    public final native void O000000o(AdSettings adData);
}
