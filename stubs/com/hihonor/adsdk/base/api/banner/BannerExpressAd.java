// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a loaded banner.
package com.hihonor.adsdk.base.api.banner;

import android.content.Context;

import com.hihonor.adsdk.base.api.BaseExpressAd;

public class BannerExpressAd extends BaseExpressAd {

    public BannerExpressAd(Context context, String slotId) {
        super(context, slotId);
    }
}
