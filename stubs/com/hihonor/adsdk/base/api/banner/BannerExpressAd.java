// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a loaded banner, and its load,
// which answers on the main thread: a banner for a slot id, a failure without one.
package com.hihonor.adsdk.base.api.banner;

import android.content.Context;

import com.hihonor.adsdk.base.api.BaseExpressAd;

public class BannerExpressAd extends BaseExpressAd {

    public BannerExpressAd(Context context, String slotId) {
        super(context, slotId);
    }

    public static void load(Context context, String slotId, BannerAdLoadListener listener) {
        answerLoad(context, slotId, listener::onFailed,
                () -> listener.onLoadSuccess(new BannerExpressAd(context, slotId)));
    }
}
