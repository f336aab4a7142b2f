// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a loaded interstitial.
package com.hihonor.adsdk.base.api.interstitial;

import android.content.Context;

import com.hihonor.adsdk.base.api.BaseExpressAd;

public class InterstitialExpressAd extends BaseExpressAd {

    public InterstitialExpressAd(Context context, String slotId) {
        super(context, slotId);
    }
}
