/*
 * Feed ad slot for one activity, request and HuaweiFeedAdLoader, with its start time taken at
 * construction. Pending ads wait in insertion order together with their result listeners. The
 * load, the per-item step and the request step are native, and the per-item step is synchronized
 * on the slot.
 */
package app.ad.feed;

import android.app.Activity;

import ad.model.AdRecord;
import ad.model.AdSettings;

import app.ad.core.AdConfig;

import com.huawei.adType.HuaweiFeedAdLoader;

import java.util.LinkedHashMap;

import protector.runtime.natives.NativeBridge;

public final class FeedAdSlot {

    /**
     * LinkedHashMap iterates in insertion order. PendingAd does not override equals or hashCode,
     * so keys match by identity, and two entries with the same request stay separate.
     */
    LinkedHashMap<PendingAd, AdResultListener> pendingAds = new LinkedHashMap<>();

    HuaweiFeedAdLoader loader;

    Activity activity;

    private AdConfig.AdRequest request;
    private long startTime;
    private int retryCount;

    private boolean loading;

    static {
        NativeBridge.classesInit0(72);
    }

    public FeedAdSlot(Activity activity, AdConfig.AdRequest request, HuaweiFeedAdLoader loader) {
        this.activity = activity;
        this.request = request;
        this.loader = loader;
        // Wall-clock milliseconds at construction, fixed for the life of the slot.
        startTime = System.currentTimeMillis();
    }

    final class PendingAd {
        /**
         * Only the private no-arg constructor leaves this true; the public constructor sets it to
         * false.
         */
        boolean initial = true;

        AdSettings settings;
        AdConfig.AdRequest request;
        AdRecord record;

        private PendingAd() {
        }

        public PendingAd(AdConfig.AdRequest r, AdRecord c) {
            request = r;
            record = c;
            initial = false;
        }
    }

    public final native void O000000o();

    /**
     * Synchronized on the slot instance, so calls from different threads run one at a time.
     */
    final synchronized native void O000000o(PendingAd item, AdResultListener listener);

    private native void O000000o(AdConfig.AdRequest request);

}
