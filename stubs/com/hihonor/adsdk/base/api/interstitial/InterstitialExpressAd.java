// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a loaded interstitial, and its
// load, which answers on the main thread: an ad for a slot id, a failure without one. Its view is
// the placeholder with a close button, which closes the ad as the user does.
package com.hihonor.adsdk.base.api.interstitial;

import android.content.Context;
import android.view.View;

import com.hihonor.adsdk.base.api.BaseExpressAd;

public class InterstitialExpressAd extends BaseExpressAd {

    public InterstitialExpressAd(Context context, String slotId) {
        super(context, slotId);
    }

    public static void load(Context context, String slotId, InterstitialAdLoadListener listener) {
        answerLoad(context, slotId, listener::onFailed,
                () -> listener.onAdLoaded(new InterstitialExpressAd(context, slotId)));
    }

    @Override
    public View getExpressAdView() {
        View ad = super.getExpressAdView();
        if (ad != null && ad.getParent() == null) {
            withButton(ad, "Close", v -> close());
        }
        return ad == null ? null : (View) ad.getParent();
    }
}
