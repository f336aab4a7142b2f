/*
 * Event listener for one shown interstitial. The first impression records the show, reports SHOWAD
 * and posts InterstitialAd$2$1$1, which puts a countdown over the host activity and watches the ad
 * view. The first click reports CLICKAD. A close, whether reported by the SDK or seen as the view
 * detaching, runs one guarded method. That method destroys the ad, cancels the posted task,
 * removes the countdown, tells the AdManager through O00000o0 and reports CLOSEAD. The access
 * methods let the task store the countdown and reach the private methods.
 */
package com.huawei.adType;

import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;
import com.hihonor.adsdk.base.callback.AdListener;

import app.ad.core.AdManager;
import app.overlay.ViewAttacher;
import protector.runtime.natives.NativeBridge;

final class InterstitialAd$2$1 extends AdListener {

    boolean clickReported;

    boolean impressionReported;

    /**
     * Makes the close path run once, even when both onAdClosed and the ad view's detach trigger
     * it.
     */
    private boolean closed;

    private ViewAttacher viewAttacher;

    /**
     * The task posted on impression, kept so that a close before it runs can take it off the
     * handler.
     */
    private Runnable pendingTask;

    final InterstitialAd$2 loadListener;

    final InterstitialExpressAd ad;

    static {
        NativeBridge.classesInit0(17);
    }

    InterstitialAd$2$1(InterstitialAd$2 interstitialAd$2, InterstitialExpressAd interstitialExpressAd) {
        this.loadListener = interstitialAd$2;
        this.ad = interstitialExpressAd;
    }

    static ViewAttacher access$3600(InterstitialAd$2$1 listener) {
        return listener.viewAttacher;
    }

    static ViewAttacher access$3700(InterstitialAd$2$1 listener, ViewAttacher attacher) {
        listener.viewAttacher = attacher;
        return attacher;
    }

    static Runnable access$3800(InterstitialAd$2$1 listener, Runnable runnable) {
        listener.pendingTask = runnable;
        return runnable;
    }

    /**
     * The ad closed: it and its countdown leave the screen, another interstitial may show, and the
     * callback hears CLOSEAD, once.
     */
    private void O000000o() {
        if (!closed) {
            closed = true;
            ad.destroy();
            // Removing the task keeps a countdown from being put up after the ad is gone.
            AdManager.O000000o().mainHandler.removeCallbacks(pendingTask);
            if (viewAttacher != null) {
                viewAttacher.O000000o();
            }
            loadListener.interstitialAd.adManager.O00000o0();
            loadListener.interstitialAd.O00000o0();
        }
    }

    private native void O00000Oo();

    /**
     * Static bridges that let other classes call the private methods.
     */
    static void access$4400(InterstitialAd$2$1 listener) {
        listener.O00000Oo();
    }

    static Runnable access$4500(InterstitialAd$2$1 listener) {
        return listener.pendingTask;
    }

    static void access$4600(InterstitialAd$2$1 listener) {
        listener.O000000o();
    }

    @Override
    public final void onAdClicked() {
        if (!clickReported) {
            clickReported = true;
            // The record passed along is the one InterstitialAd$2 made when the ad loaded.
            loadListener.interstitialAd.O00000o0(loadListener.request, InterstitialAd$2.access$3600(loadListener));
        }
    }

    @Override
    public final void onAdClosed() {
        O000000o();
    }

    @Override
    public final void onAdImpression() {
        if (!impressionReported) {
            impressionReported = true;
            loadListener.interstitialAd.O00000Oo(loadListener.request, InterstitialAd$2.access$3600(loadListener));
            // access$3800 stores the new task and returns it, so the object posted is the same one
            // a later close removes.
            AdManager.O000000o().mainHandler.post(access$3800(this, new InterstitialAd$2$1$1(this)));
        }
    }
}
