/*
 * Abstract base for picture-and-text feed ads that holds the widgets of one ad and a mute flag.
 * The widgets are a root view, a video view, texts, icons, mute and play images and a download
 * button. Static accessors let the listener classes $1 to $6 in this package read those widgets
 * and flip the mute flag. The two-argument O000000o attaches an express ad's view to a caller's
 * FrameLayout and registers a dislike listener that empties that layout. The three-argument
 * O000000o and the view builder O00000o are native.
 */
package com.huawei.adType;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.core.AdManager;
import protector.runtime.natives.NativeBridge;
import com.example.vivo_4424_adsdk.StringCodec;
import com.gu.honor.widget.CustomVideoView;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.widget.base.AdFlagCloseView;
import com.hihonor.adsdk.base.widget.download.HnDownloadButton;
import com.hihonor.adsdk.picturetextad.PictureTextAdRootView;

public abstract class PictureTextAdView extends AdBase {
    private static final String PRIMARY_TEXT;
    private static final String SECONDARY_TEXT;
    AdFlagCloseView adFlagCloseView;
    private PictureTextAdRootView rootView;
    private CustomVideoView videoView;
    private TextView bodyText;
    private TextView titleText;
    private TextView brandText;
    private ImageView iconImage;
    private TextView extraText;
    private ImageView muteIcon;
    private HnDownloadButton downloadButton;
    private boolean muted;
    private FrameLayout videoContainer;
    private ImageView coverImage;
    private ImageView playImage;

    static {
        NativeBridge.classesInit0(108);
        // Both constants are produced by StringCodec at class load, after the native class init on
        // the line above.
        PRIMARY_TEXT = StringCodec.decode("92dd");
        SECONDARY_TEXT = StringCodec.decode("98");
    }

    public PictureTextAdView(String type, AdManager adManager) {
        super(type, adManager);
    }

    static HnDownloadButton getDownloadButton(PictureTextAdView view) {
        return view.downloadButton;
    }

    public static native String O000000o(long p0, long p1);

    /**
     * Stores the new value and returns it, so a caller can assign and test in one expression.
     */
    static boolean setMuted(PictureTextAdView view, boolean z) {
        view.muted = z;
        return z;
    }

    static CustomVideoView getVideoView(PictureTextAdView view) {
        return view.videoView;
    }

    private native View O00000o();

    static ImageView getMuteIcon(PictureTextAdView view) {
        return view.muteIcon;
    }

    static boolean isMuted(PictureTextAdView view) {
        return view.muted;
    }

    static FrameLayout getVideoContainer(PictureTextAdView view) {
        return view.videoContainer;
    }

    static TextView getBrandText(PictureTextAdView view) {
        return view.brandText;
    }

    static ImageView getPlayImage(PictureTextAdView view) {
        return view.playImage;
    }

    public final native void O000000o(int i, PictureTextExpressAd pictureTextExpressAd, boolean z);

    /**
     * Shows the ad's view (its picture, title and text) in frameLayout; a dislike takes it away.
     */
    public final void O000000o(PictureTextExpressAd pictureTextExpressAd, FrameLayout frameLayout) {
        // The listener is registered before the view is added, so a dislike raised as soon as the
        // ad appears is still handled.
        pictureTextExpressAd.setDislikeItemClickListener(new PictureTextAdView$6(this, true, frameLayout));
        // frameLayout is not cleared first, so any views already in it stay alongside the ad.
        frameLayout.addView(pictureTextExpressAd.getExpressAdView());
    }
}
