/*
 * Dislike listener for one PictureTextExpressAd, keeping the FeedAdSlot$1 load listener that
 * received the ad. Its cancel, item-click and show callbacks are all native.
 */
package app.ad.feed;

import android.view.View;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

import protector.runtime.natives.NativeBridge;

final class FeedAdSlot$1$3 implements DislikeItemClickListener {
    final FeedAdSlot$1 loadListener;
    final PictureTextExpressAd ad;

    static {
        NativeBridge.classesInit0(2);
    }

    FeedAdSlot$1$3(FeedAdSlot$1 la, PictureTextExpressAd pla) {
        loadListener = la;
        ad = pla;
    }

    @Override
    public final native void onCancel();

    /**
     * Gets the item position, the chosen DislikeInfo and a view from the ad SDK.
     */
    @Override
    public final native void onFeedItemClick(int i, DislikeInfo info, View view);

    @Override
    public final native void onShow();
}
