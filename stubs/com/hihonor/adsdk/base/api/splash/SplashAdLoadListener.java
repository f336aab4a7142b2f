// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a splash load's outcome.
package com.hihonor.adsdk.base.api.splash;

public interface SplashAdLoadListener {

    void onFailed(String code, String message);

    void onLoadSuccess(SplashExpressAd ad);
}
