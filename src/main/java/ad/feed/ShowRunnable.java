/*
 * Runs one deferred show: it puts the ad's view into the host frame, then passes the frame's
 * current size to the owning feed view's sized show step.
 */
package ad.feed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import protector.runtime.natives.NativeBridge;

final class ShowRunnable implements Runnable {

    final AbstractAdFeedView feedView;
    final Activity activity;
    final FrameLayout layout;
    final PictureTextExpressAd ad;

    @Override
    public final void run() {
        // The view is added with the frame's default params, and the sized step then replaces
        // them. AdFeedShowSimple, for example, falls back to full width when the size is 0.
        layout.addView(ad.getExpressAdView());
        feedView.O000000o(activity, ad, layout.getWidth(), layout.getHeight());
    }

    ShowRunnable(AbstractAdFeedView feedView, Activity activity, FrameLayout layout, PictureTextExpressAd ad) {
        this.feedView = feedView;
        this.activity = activity;
        this.layout = layout;
        this.ad = ad;
    }

    static {
        NativeBridge.classesInit0(37);
    }
}
