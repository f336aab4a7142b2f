// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here. An ad loaded for a slot id: its
// view is a plain placeholder (a solid block with the ad's title) that reports the impression when
// it is attached to a window and the click when it is clicked; dislike and close come from the
// dislike menu. Loads succeed for a slot id and fail without one.
package com.hihonor.adsdk.base.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.BiConsumer;

import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;

public abstract class BaseExpressAd {

    /** Error code of a load whose slot id or context is missing. */
    public static final String ERROR_NO_SLOT = "-1";

    protected final Context context;
    protected final String slotId;
    protected AdListener adListener;
    protected DislikeItemClickListener dislikeListener;
    private View view;
    private boolean destroyed;

    protected BaseExpressAd(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    /** Why a load for this slot fails, or null when it succeeds. */
    public static String loadError(Context context, String slotId) {
        if (context == null) {
            return "no context";
        }
        return slotId == null || slotId.isEmpty() ? "empty slot id" : null;
    }

    /** Answers a load on the main thread: loaded for a slot id, failed by {@link #loadError}. */
    protected static void answerLoad(Context context, String slotId, BiConsumer<String, String> failed,
                                     Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String error = loadError(context, slotId);
            if (error != null) {
                failed.accept(ERROR_NO_SLOT, error);
            } else {
                loaded.run();
            }
        });
    }

    /** Puts the ad's view in a frame with one button at its top right, such as the user's Close. */
    protected static FrameLayout withButton(View ad, String label, View.OnClickListener click) {
        FrameLayout frame = new FrameLayout(ad.getContext());
        frame.addView(ad);
        Button button = new Button(ad.getContext());
        button.setText(label);
        button.setOnClickListener(click);
        frame.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return frame;
    }

    public String getTitle() {
        return "Ad " + slotId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void setDislikeItemClickListener(DislikeItemClickListener listener) {
        this.dislikeListener = listener;
    }

    public View getExpressAdView() {
        if (view == null && !destroyed) {
            TextView text = new TextView(context) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    if (adListener != null) {
                        adListener.onAdImpression();
                    }
                }
            };
            text.setText(getTitle());
            text.setTextColor(Color.WHITE);
            text.setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xD9));
            text.setGravity(Gravity.CENTER);
            text.setOnClickListener(v -> {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            });
            view = text;
        }
        return view;
    }

    /** The user opens the dislike menu and picks one reason: the ad closes. */
    public void dislike(int position, String reason) {
        if (dislikeListener != null) {
            dislikeListener.onShow();
            dislikeListener.onFeedItemClick(position, new DislikeInfo(reason), view);
        }
        close();
    }

    /** The user closes the ad. */
    public void close() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    public void destroy() {
        destroyed = true;
        view = null;
    }
}
