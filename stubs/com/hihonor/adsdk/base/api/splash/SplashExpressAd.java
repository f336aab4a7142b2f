// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a loaded splash ad, and its load,
// which answers on the main thread: an ad for a slot id, a failure without one. Its view is the
// placeholder with a skip button, which skips the ad as the user does.
package com.hihonor.adsdk.base.api.splash;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.base.api.BaseExpressAd;

public class SplashExpressAd extends BaseExpressAd {

    /** The skip type of a tap on the skip button. */
    public static final int SKIP_BY_USER = 1;

    public SplashExpressAd(Context context, String slotId) {
        super(context, slotId);
    }

    public static void load(Context context, String slotId, SplashAdLoadListener listener) {
        answerLoad(context, slotId, listener::onFailed,
                () -> listener.onLoadSuccess(new SplashExpressAd(context, slotId)));
    }

    @Override
    public View getExpressAdView() {
        View ad = super.getExpressAdView();
        if (ad != null && ad.getParent() == null) {
            withButton(ad, "Skip", v -> {
                if (adListener != null) {
                    adListener.onAdSkip(SKIP_BY_USER);
                }
            });
        }
        return ad == null ? null : (View) ad.getParent();
    }
}
