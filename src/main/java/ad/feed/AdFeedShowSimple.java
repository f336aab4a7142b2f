package ad.feed;

import android.app.Activity;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import protector.runtime.natives.NativeBridge;

/**
 * Concrete feed view that supplies only the sized show step, with no extra helpers.
 */
public final class AdFeedShowSimple extends AbstractAdFeedView {

    @Override
    public final native void O000000o(Activity activity, PictureTextExpressAd ad, float width, float height);

    static {
        NativeBridge.classesInit0(70);
    }
}
