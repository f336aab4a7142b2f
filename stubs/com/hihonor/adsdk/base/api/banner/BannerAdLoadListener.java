// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a banner load's outcome.
package com.hihonor.adsdk.base.api.banner;

public interface BannerAdLoadListener {

    void onFailed(String code, String message);

    void onLoadSuccess(BannerExpressAd ad);
}
