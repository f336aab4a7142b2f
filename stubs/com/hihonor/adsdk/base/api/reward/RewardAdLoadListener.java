// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a reward ad load's outcome.
package com.hihonor.adsdk.base.api.reward;

public interface RewardAdLoadListener {

    void onFailed(String code, String message);

    void onLoadSuccess(RewardExpressAd ad);
}
