package com.huawei.adType;

import app.ad.core.AdConfig.AdRequest;
import protector.runtime.natives.NativeBridge;

/**
 * The timeout of one request: it carries the AdBase and the request, both fixed at construction.
 */
final class AdBase$2 implements Runnable {

    final AdRequest request;

    final AdBase adBase;

    static {
        NativeBridge.classesInit0(86);
    }

    AdBase$2(AdBase adBase, AdRequest adRequest) {
        this.adBase = adBase;
        this.request = adRequest;
    }

    @Override
    public final void run() {
        AdBase.onTimeout(adBase, request);
    }
}
