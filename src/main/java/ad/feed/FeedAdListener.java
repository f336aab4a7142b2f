/*
 * Contract with two calls: one shows a picture-and-text express ad inside an activity's host
 * frame, and the other takes no arguments.
 */
package ad.feed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;

public interface FeedAdListener {

    void O000000o(PictureTextExpressAd ad, Activity activity, FrameLayout host);

    void O000000o();
}
