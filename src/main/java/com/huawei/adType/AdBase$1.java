/*
 * Runnable holding the AdBase it was made for; its run method is native.
 */
package com.huawei.adType;

import protector.runtime.natives.NativeBridge;

final class AdBase$1 implements Runnable {

    final AdBase adBase;

    static {
        NativeBridge.classesInit0(83);
    }

    AdBase$1(AdBase adBase) {
        this.adBase = adBase;
    }

    @Override
    public final native void run();
}
