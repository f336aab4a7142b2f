/*
 * Takes the result of one feed-ad load for one request and holds the state the later callbacks
 * share: the container, the LycView made when the ad is shown, and the AdRecord built on load. On
 * success it gives the first ad a click/impression listener and a dislike listener, then asks the
 * loader for a report whose RsResultCallback shows or drops the ad. On failure it passes the
 * message to the loader.
 */
package com.huawei.adType;

import android.widget.FrameLayout;

import com.gu.honor.widget.LycView;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import java.util.List;

import app.ad.core.AdConfig;
import app.ad.core.AdManager;
import ad.model.AdRecord;
import ad.model.AdSettings;
import protector.runtime.natives.NativeBridge;

final class FeedAdLoadListener implements PictureTextAdLoadListener {
    static {
        NativeBridge.classesInit0(68);
    }

    final HuaweiFeedAdLoader loader;
    final AdConfig.AdRequest request;
    private AdSettings adData;
    FrameLayout container;
    LycView lycView;
    private Runnable pendingTask;
    AdRecord adRecord;
    ad.feed.FeedAdListener feedView;

    FeedAdLoadListener(HuaweiFeedAdLoader loader, AdConfig.AdRequest request) {
        this.loader = loader;
        this.request = request;
        this.adData = new AdSettings();
        this.pendingTask = new Runnable() {
            static {
                NativeBridge.classesInit0(42);
            }

            @Override
            public final native void run();
        };
    }

    private native void O000000o();

    // Posts a ViewRemoveTask on the shared handler once a view has been created.
    void postViewRemoval() {
        // RsResultCallback sets lycView only when it shows the ad, so a removal asked for earlier
        // is skipped. Otherwise the removal runs later through AdManager's mainHandler, not at
        // once.
        if (lycView != null) {
            AdManager.O000000o().mainHandler.post(new ViewRemoveTask(this));
        }
    }

    /**
     * The first ad is the one shown, unless the request is over meanwhile: the callback hears
     * LOADAD, and RsResultCallback shows it once the report says it may.
     */
    @Override
    public final void onAdLoaded(List<PictureTextExpressAd> list) {
        // Only the first ad is used. An empty list throws IndexOutOfBoundsException here.
        PictureTextExpressAd ad = list.get(0);
        // If the request was disabled while loading, its ad is destroyed and the loader is not
        // told.
        if (!request.enabled) {
            ad.destroy();
            return;
        }
        adRecord = AdBase.O000000o(ad, request);
        loader.O000000o(request, adRecord);
        ad.setAdListener(new FeedAdListener(this, ad));
        ad.setDislikeItemClickListener(new DislikeClickListener(this, ad));
        loader.O000000o(adRecord, request, new RsResultCallback(this, ad));
    }

    @Override
    public final void onFailed(String errorCode, String message) {
        // Only the message reaches the loader; errorCode is not passed on.
        loader.O000000o(request, message);
    }
}
