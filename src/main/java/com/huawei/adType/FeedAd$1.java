/*
 * Load listener for one feed request. It holds state that its helper classes reach through the
 * static access methods: the settings, the container the ad goes into, and the LycView frame of
 * the shown ad. On load, the first ad is reported and given its event listener, then passed to
 * AdBase's show check, whose outcome FeedAd$1$5 handles. A failure goes to AdBase's failure path.
 * FeedAd sets the container before the load starts.
 */
package com.huawei.adType;

import android.widget.FrameLayout;

import com.gu.honor.widget.LycView;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import java.util.List;

import app.ad.core.AdConfig.AdRequest;
import app.ad.core.AdManager;
import ad.model.AdRecord;
import ad.model.AdSettings;
import protector.runtime.natives.NativeBridge;

final class FeedAd$1 implements PictureTextAdLoadListener {

    /**
     * Starts as default settings until access$3600 replaces it.
     */
    private AdSettings adSettings;

    /**
     * Null until FeedAd$1$5 shows the ad, and null again after FeedAd$1$3 removes it; access$5000
     * tests it.
     */
    private LycView lycView;

    private FrameLayout container;

    /**
     * The bodies of both tasks are native; access$4600 and access$5200 hand them out.
     */
    private final Runnable renderTask = new Runnable() {
        static {
            NativeBridge.classesInit0(55);
        }

        @Override
        public final native void run();
    };

    private final Runnable timeoutTask = new Runnable() {
        static {
            NativeBridge.classesInit0(61);
        }

        @Override
        public final native void run();
    };

    final AdRequest request;

    final FeedAd feedAd;

    static {
        NativeBridge.classesInit0(13);
    }

    FeedAd$1(FeedAd feedAd, AdRequest adRequest) {
        this.feedAd = feedAd;
        this.request = adRequest;
        this.adSettings = new AdSettings();
    }

    static AdSettings access$3600(FeedAd$1 listener, AdSettings settings) {
        listener.adSettings = settings;
        return settings;
    }

    static FrameLayout access$3700(FeedAd$1 listener, FrameLayout layout) {
        listener.container = layout;
        return layout;
    }

    static LycView access$3800(FeedAd$1 listener) {
        return listener.lycView;
    }

    static LycView access$4400(FeedAd$1 listener, LycView view) {
        listener.lycView = view;
        return view;
    }

    private native void O000000o();

    static AdSettings access$4500(FeedAd$1 listener) {
        return listener.adSettings;
    }

    static Runnable access$4600(FeedAd$1 listener) {
        return listener.renderTask;
    }

    // posts the follow-up task only once the ad view exists
    static void access$5000(FeedAd$1 listener) {
        if (listener.lycView != null) {
            // Posting to the main handler runs the removal later on the main thread, after the
            // current SDK callback returns.
            AdManager.O000000o().mainHandler.post(new FeedAd$1$3(listener));
        }
    }

    static FrameLayout access$5100(FeedAd$1 listener) {
        return listener.container;
    }

    static Runnable access$5200(FeedAd$1 listener) {
        return listener.timeoutTask;
    }

    /**
     * The first ad is the one shown, unless the request is over meanwhile: the callback hears
     * LOADAD, and FeedAd$1$5 shows it once the report says it may.
     */
    @Override
    public final void onAdLoaded(List<PictureTextExpressAd> list) {
        PictureTextExpressAd ad = list.get(0);
        // After a timeout or failure, request.enabled is false, so a late ad is destroyed and no
        // callback is made.
        if (!request.enabled) {
            ad.destroy();
            return;
        }
        AdRecord record = AdBase.O000000o(ad, request);
        // Reports LOADAD and cancels the timeout before the show check, so the timeout cannot fire
        // while the show is pending.
        feedAd.O000000o(request, record);
        ad.setAdListener(new FeedAd$1$4(this, ad, record));
        // The show check reads the settings stored under request.placement. It calls success only
        // while the request is on and today's count is below maxAds.
        feedAd.O000000o(record, request, new FeedAd$1$5(this, ad));
    }

    @Override
    public final void onFailed(String code, String message) {
        feedAd.O000000o(request, message);
    }
}
