package com.huawei.adType;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import protector.runtime.natives.NativeBridge;

public final class BannerAdManager {
    static {
        NativeBridge.classesInit0(90);
    }

    public FrameLayout bannerLayout;
    public Activity activity;
    public ViewGroup adContainer;
    public boolean visible;
    private long lastShowTime;
    private LinkedHashMap<FrameLayout, Long> cacheMap;

    private BannerAdManager() {
        // Capacity 4, load factor 0.75, and access order on. get and put move a key to the end, so
        // the eldest entry is the least recently used. After put(A), put(B), get(A), the eldest is
        // B.
        this.cacheMap = new LinkedHashMap<FrameLayout, Long>(4, 0.75f, true) {
            static {
                NativeBridge.classesInit0(75);
            }

            @Override
            protected final native boolean removeEldestEntry(Map.Entry<FrameLayout, Long> entry);
        };
    }

    private native void O000000o(long currentTimeMillis);

    private native void O000000o(Activity activity, ViewGroup adContainer, boolean b);

    private static native BannerAdManager O00000Oo();

    private static native void O00000Oo(FrameLayout frameLayout);

    private native void O00000o0();

    public final native FrameLayout O000000o();

    public final native void O000000o(FrameLayout frameLayout);

    /**
     * The holder builds INSTANCE once, on the first getInstance call. JVM class initialization
     * makes that first build thread-safe.
     */
    public static final class InstanceHolder {
        private static final BannerAdManager INSTANCE = new BannerAdManager();

        private InstanceHolder() {
        }

        public static BannerAdManager getInstance() {
            return INSTANCE;
        }
    }
}
