/*
 * Event listener for one loaded feed ad, holding the ad and its report record. The first click
 * reports CLICKAD and the first impression records the show and reports SHOWAD, each once. A close
 * removes the ad's frame and reports CLOSEAD.
 */
package com.huawei.adType;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;

import ad.model.AdRecord;
import protector.runtime.natives.NativeBridge;

final class FeedAd$1$4 extends AdListener {

    /**
     * Guards against repeated SDK click callbacks for the same ad.
     */
    boolean clickReported;

    boolean impressionReported;

    final AdRecord adRecord;

    final PictureTextExpressAd ad;

    final FeedAd$1 loadListener;

    static {
        NativeBridge.classesInit0(64);
    }

    FeedAd$1$4(FeedAd$1 feedAd$1, PictureTextExpressAd pictureTextExpressAd, AdRecord adRecord) {
        this.loadListener = feedAd$1;
        this.ad = pictureTextExpressAd;
        this.adRecord = adRecord;
    }

    @Override
    public final void onAdClicked() {
        if (!clickReported) {
            clickReported = true;
            loadListener.feedAd.O00000o0(loadListener.request, adRecord);
        }
    }

    /**
     * The ad closed (also after a dislike): its frame goes and the callback hears CLOSEAD.
     */
    @Override
    public final void onAdClosed() {
        FeedAd$1.access$5000(loadListener);
        loadListener.feedAd.O00000o0();
    }

    @Override
    public final void onAdImpression() {
        // O00000Oo adds this show to today's count for the placement, so only the first impression
        // may count toward maxAds.
        if (!impressionReported) {
            impressionReported = true;
            loadListener.feedAd.O00000Oo(loadListener.request, adRecord);
        }
    }
}
