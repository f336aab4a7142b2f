/*
 * Holds the banner state shared in the process: the frame shown now, the activity and container it
 * goes into, and a cache of recent frames. O000000o(FrameLayout) swaps a new frame into
 * adContainer and records it. adContainer must already be set, since it is used without a null
 * check. The single instance is built when InstanceHolder is first used.
 */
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
        // The true argument turns on access order, so a put or get moves that frame to the end.
        // The eldest entry is therefore the one touched least recently.
        this.cacheMap = new LinkedHashMap<FrameLayout, Long>(4, 0.75f, true) {
            static {
                NativeBridge.classesInit0(75);
            }

            /**
             * Keeps the last three banners: an older one is let go.
             */
            @Override
            protected final boolean removeEldestEntry(Map.Entry<FrameLayout, Long> entry) {
                // This runs after each put. When a fourth distinct frame brings the size to 4, the
                // least recently used frame is detached and emptied before the map drops it.
                if (size() > 3) {
                    O00000Oo(entry.getKey());
                    return true;
                }
                return false;
            }
        };
    }

    private native void O000000o(long currentTimeMillis);

    private native void O000000o(Activity activity, ViewGroup adContainer, boolean b);

    private static native BannerAdManager O00000Oo();

    /**
     * Takes the frame out of whatever parent holds it and clears its children, so an evicted
     * banner keeps no ad views.
     */
    private static void O00000Oo(FrameLayout frameLayout) {
        if (frameLayout.getParent() != null) {
            ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
        }
        frameLayout.removeAllViews();
    }

    private native void O00000o0();

    /**
     * The banner shown last.
     */
    public final FrameLayout O000000o() {
        return bannerLayout;
    }

    /**
     * Shows the banner frame in the container, in place of the one before, and keeps it in the
     * cache.
     */
    public final void O000000o(FrameLayout frameLayout) {
        // Only the previous frame is detached here. The cache still holds it until it is evicted.
        if (bannerLayout != null && bannerLayout.getParent() != null) {
            ((ViewGroup) bannerLayout.getParent()).removeView(bannerLayout);
        }
        bannerLayout = frameLayout;
        lastShowTime = System.currentTimeMillis();
        adContainer.addView(frameLayout);
        // Putting a frame that is already cached only updates its time and moves it to the end.
        // The size does not grow, so nothing is evicted.
        cacheMap.put(frameLayout, lastShowTime);
    }

    public static final class InstanceHolder {
        /**
         * The holder idiom: INSTANCE is built on the first getInstance call, and the JVM's class
         * initialisation makes that happen once.
         */
        private static final BannerAdManager INSTANCE = new BannerAdManager();

        private InstanceHolder() {
        }

        public static BannerAdManager getInstance() {
            return INSTANCE;
        }
    }
}
