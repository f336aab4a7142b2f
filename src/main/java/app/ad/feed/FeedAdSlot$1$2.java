/*
 * Listener bound to one loaded PictureTextExpressAd and to the FeedAdSlot$1 load listener that
 * received it. Its close, click and impression events go to native handlers.
 */
package app.ad.feed;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;

import protector.runtime.natives.NativeBridge;

final class FeedAdSlot$1$2 extends AdListener {
    final FeedAdSlot$1 loadListener;
    final PictureTextExpressAd ad;

    static {
        NativeBridge.classesInit0(7);
    }

    FeedAdSlot$1$2(FeedAdSlot$1 la, PictureTextExpressAd pla) {
        super();
        loadListener = la;
        ad = pla;
    }

    /**
     * Both flags start false for each new listener instance.
     */
    boolean impressed;
    boolean clicked;

    @Override
    public final native void onAdClosed();

    @Override
    public final native void onAdClicked();

    @Override
    public final native void onAdImpression();

}
