// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a loaded splash ad. The app puts
// its placeholder view on screen; the user skips it with skip().
package com.hihonor.adsdk.base.api.splash;

import android.content.Context;

import com.hihonor.adsdk.base.api.BaseExpressAd;

public class SplashExpressAd extends BaseExpressAd {

    /** The skip type of a user's tap on the skip control. */
    public static final int SKIP_BY_USER = 1;

    public SplashExpressAd(Context context, String slotId) {
        super(context, slotId);
    }

    /** Loads a splash ad for the slot: it succeeds or fails by {@link #loadError}. */
    public static void load(Context context, String slotId, SplashAdLoadListener listener) {
        String error = loadError(context, slotId);
        if (error != null) {
            listener.onFailed(ERROR_NO_SLOT, error);
        } else {
            listener.onLoadSuccess(new SplashExpressAd(context, slotId));
        }
    }

    /** The user taps the skip control. */
    public void skip() {
        if (adListener != null) {
            adListener.onAdSkip(SKIP_BY_USER);
        }
    }
}
