// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: the events of a shown ad.
package com.hihonor.adsdk.base.callback;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdSkip(int type) {
    }
}
