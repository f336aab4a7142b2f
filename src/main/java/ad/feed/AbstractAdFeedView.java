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

    /**
     * Shows the ad in host once host is laid out, so the sized show step knows its size.
     */
    @Override
    public final void O000000o(PictureTextExpressAd ad, Activity activity, FrameLayout host) {
        host.post(new ShowRunnable(this, activity, host, ad));
    }

    static {
        NativeBridge.classesInit0(92);
    }
}
