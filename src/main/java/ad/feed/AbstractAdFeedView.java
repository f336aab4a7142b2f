package ad.feed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import protector.runtime.natives.NativeBridge;

/**
 * Subclasses only supply the sized show step. Both listener methods are final here and cannot be
 * overridden.
 */
public abstract class AbstractAdFeedView implements FeedAdListener {

    public abstract void O000000o(Activity activity, PictureTextExpressAd ad, float width, float height);

    @Override
    public final native void O000000o();

    @Override
    public final native void O000000o(PictureTextExpressAd ad, Activity activity, FrameLayout host);

    static {
        NativeBridge.classesInit0(92);
    }
}
