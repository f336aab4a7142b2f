package ad.feed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

import protector.runtime.natives.NativeBridge;

/**
 * Concrete feed view that supplies only the sized show step, with no extra helpers.
 */
public final class AdFeedShowSimple extends AbstractAdFeedView {

    /**
     * The ad takes the whole width of its frame (width pixels once the frame has a size).
     */
    @Override
    public final void O000000o(Activity activity, PictureTextExpressAd ad, float width, float height) {
        ad.getExpressAdView().setLayoutParams(new FrameLayout.LayoutParams(
                width > 0 ? (int) width : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    static {
        NativeBridge.classesInit0(70);
    }
}
