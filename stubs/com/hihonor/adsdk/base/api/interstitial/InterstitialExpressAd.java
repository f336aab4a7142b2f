// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a loaded interstitial. It shows
// as the placeholder view over the whole activity; the user closes it with close().
package com.hihonor.adsdk.base.api.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.hihonor.adsdk.base.api.BaseExpressAd;

public class InterstitialExpressAd extends BaseExpressAd {

    public InterstitialExpressAd(Context context, String slotId) {
        super(context, slotId);
    }

    /** Loads an interstitial for the slot: it succeeds or fails by {@link #loadError}. */
    public static void load(Context context, String slotId, InterstitialAdLoadListener listener) {
        String error = loadError(context, slotId);
        if (error != null) {
            listener.onFailed(ERROR_NO_SLOT, error);
        } else {
            listener.onAdLoaded(new InterstitialExpressAd(context, slotId));
        }
    }

    /** Shows the ad over the activity's content. */
    public void show(Activity activity) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(getExpressAdView(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** The user closes the ad: it leaves the screen. */
    @Override
    public void close() {
        View view = getExpressAdView();
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            super.close();
        }
    }
}
