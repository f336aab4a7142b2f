/*
 * Load listener for one AdRequest of a FeedAdSlot. It keeps the ad view, container, feed listener,
 * record, retry task and settings result for that request. Load success and failure are handled
 * natively, and postViewUpdate queues a FeedAdSlot$1$5 on the main-thread handler.
 */
package app.ad.feed;

import ad.feed.FeedAdListener;

import ad.model.AdRecord;
import ad.model.AdSettings;

import android.widget.FrameLayout;

import app.ad.core.AdConfig;
import app.ad.core.AdManager;

import com.gu.honor.widget.LycView;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import java.util.List;

import protector.runtime.natives.NativeBridge;

final class FeedAdSlot$1 implements PictureTextAdLoadListener {
    final FeedAdSlot slot;
    final AdConfig.AdRequest request;
    private LycView adView;
    private FrameLayout adContainer;
    FeedAdListener feedView;
    AdRecord record;
    private Runnable retryTask;
    private AdSettings adResult;

    static {
        NativeBridge.classesInit0(88);
    }

    FeedAdSlot$1(FeedAdSlot s, AdConfig.AdRequest r) {
        slot = s;
        request = r;

        // The retry task is made once per listener, in the constructor. Its run body is native.
        retryTask = new Runnable() {
            static {
                NativeBridge.classesInit0(5);
            }

            @Override
            public final native void run();
        };
    }

    @Override
    public final native void onAdLoaded(List<PictureTextExpressAd> ads);

    private native void O000000o();

    // Posts the view task to the main thread once an ad view exists.
    static void postViewUpdate(FeedAdSlot$1 listener) {
        // adView is private, so this static helper reads it for callers. While it is null the call
        // does nothing, and nothing is queued to try again later.
        if (listener.adView != null) {
            // AdManager.O000000o() creates the singleton on first use, and its mainHandler is
            // bound to the main looper.
            AdManager.O000000o().mainHandler.post(new FeedAdSlot$1$5(listener));
        }
    }

    @Override
    public final native void onFailed(String code, String msg);

}
