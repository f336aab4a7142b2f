// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a loaded splash ad.
package com.hihonor.adsdk.base.api.splash;

import android.content.Context;

import com.hihonor.adsdk.base.api.BaseExpressAd;

public class SplashExpressAd extends BaseExpressAd {

    public SplashExpressAd(Context context, String slotId) {
        super(context, slotId);
    }
}
