package com.huawei.adType;

import app.ad.core.AdConfig.AdRequest;
import protector.runtime.natives.NativeBridge;

/**
 * Runnable carrying one AdBase and one request, both fixed at construction, for the native run().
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
    public final native void run();
}
