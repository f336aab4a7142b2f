// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a feed load's outcome.
package com.hihonor.adsdk.base.api.feed;

import java.util.List;

public interface PictureTextAdLoadListener {

    void onAdLoaded(List<PictureTextExpressAd> ads);

    void onFailed(String code, String message);
}
