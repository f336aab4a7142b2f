// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: a loaded picture-text (feed) ad.
// load() answers on the main thread: it succeeds or fails by loadError. Its view is a
// PictureTextAdRootView holding a placeholder picture (a solid block), the ad's title and text, the
// ad mark with its close control (AdFlagCloseView: a click opens the dislike menu, where the user
// picks the first reason) and the download button; it reports the impression when attached and the
// click when it or the button is clicked.
package com.hihonor.adsdk.base.api.feed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hihonor.adsdk.base.api.BaseExpressAd;
import com.hihonor.adsdk.base.widget.base.AdFlagCloseView;
import com.hihonor.adsdk.base.widget.download.HnDownloadButton;
import com.hihonor.adsdk.common.uikit.phone.hwtextview.widget.HwTextView;
import com.hihonor.adsdk.picturetextad.PictureTextAdRootView;

import java.util.ArrayList;
import java.util.List;

public class PictureTextExpressAd extends BaseExpressAd {

    private PictureTextAdRootView root;

    public PictureTextExpressAd(Context context, String slotId) {
        super(context, slotId);
    }

    /**
     * Loads count ads (at least one) for the slot, answering on the main thread: it succeeds or
     * fails by {@link #loadError}.
     */
    public static void load(Context context, String slotId, int count,
                            PictureTextAdLoadListener listener) {
        answerLoad(context, slotId, listener::onFailed, () -> {
            List<PictureTextExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                ads.add(new PictureTextExpressAd(context, slotId));
            }
            listener.onAdLoaded(ads);
        });
    }

    public String getText() {
        return "Text of the ad " + slotId;
    }

    @Override
    public View getExpressAdView() {
        if (root == null) {
            root = new PictureTextAdRootView(context) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    if (adListener != null) {
                        adListener.onAdImpression();
                    }
                }
            };
            root.setBackgroundColor(Color.WHITE);
            View.OnClickListener click = v -> {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            };
            root.setOnClickListener(click);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            ImageView picture = new ImageView(context);
            picture.setBackgroundColor(Color.rgb(0xF2, 0xA9, 0x3B));
            column.addView(picture, LinearLayout.LayoutParams.MATCH_PARENT, 160);
            HwTextView title = new HwTextView(context);
            title.setText(getTitle());
            title.setTextColor(Color.BLACK);
            column.addView(title);
            HwTextView text = new HwTextView(context);
            text.setText(getText());
            text.setTextColor(Color.DKGRAY);
            column.addView(text);
            AdFlagCloseView flag = new AdFlagCloseView(context);
            flag.setText("Ad \u2715");
            flag.setOnClickListener(v -> dislike(0, "Not interested"));
            column.addView(flag);
            HnDownloadButton download = new HnDownloadButton(context);
            download.setText("Download");
            download.setOnClickListener(click);
            column.addView(download);
            root.addView(column);
        }
        return root;
    }
}
