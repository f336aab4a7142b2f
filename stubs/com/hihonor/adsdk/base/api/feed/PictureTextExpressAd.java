// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a loaded picture-text (feed) ad.
package com.hihonor.adsdk.base.api.feed;

import android.content.Context;

import com.hihonor.adsdk.base.api.BaseExpressAd;

public class PictureTextExpressAd extends BaseExpressAd {

    public PictureTextExpressAd(Context context, String slotId) {
        super(context, slotId);
    }
}
