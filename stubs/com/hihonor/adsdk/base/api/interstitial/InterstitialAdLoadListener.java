// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: an interstitial load's outcome.
package com.hihonor.adsdk.base.api.interstitial;

public interface InterstitialAdLoadListener {

    void onAdLoaded(InterstitialExpressAd ad);

    void onFailed(String code, String message);
}
