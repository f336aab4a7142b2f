/*
 * A StoreCallback that keeps an RsResultCallback. Its only method, which takes the AdSettings, is
 * native, so what it does with them is not shown.
 */
package com.huawei.adType;

import app.settings.StoreCallback;
import ad.model.AdSettings;

import protector.runtime.natives.NativeBridge;

final class AdDismissCallback implements StoreCallback {
    static {
        NativeBridge.classesInit0(21);
    }

    final RsResultCallback rsResultCallback;

    AdDismissCallback(RsResultCallback rsResultCallback) {
        this.rsResultCallback = rsResultCallback;
    }

    @Override
    public final native void O000000o(AdSettings adData);
}
