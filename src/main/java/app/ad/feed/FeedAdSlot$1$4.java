/*
 * AdResultListener tied to one loaded ad and its FeedAdSlot$1 load listener. It takes an
 * AdSettings result and has a second, argument-free method, both native.
 */
package app.ad.feed;

import ad.model.AdSettings;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import protector.runtime.natives.NativeBridge;

final class FeedAdSlot$1$4 implements AdResultListener {
    final FeedAdSlot$1 loadListener;
    final PictureTextExpressAd ad;

    static {
        NativeBridge.classesInit0(4);
    }

    FeedAdSlot$1$4(FeedAdSlot$1 la, PictureTextExpressAd pla) {
        loadListener = la;
        ad = pla;
    }

    @Override
    public final native void O000000o(AdSettings data);

    final native void O000000o();
}
