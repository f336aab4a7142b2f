/*
 * Feed view whose sized show step is native; the inherited show call posts a ShowRunnable, which
 * passes the host frame's width and height to that step.
 */
package ad.feed;

import android.app.Activity;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import protector.runtime.natives.NativeBridge;

public final class AdFeedShowHelper extends AbstractAdFeedView {

    private native static boolean O000000o(int type);

    @Override
    public final native void O000000o(Activity activity, PictureTextExpressAd ad, float width, float height);

    static {
        NativeBridge.classesInit0(66);
    }
}
