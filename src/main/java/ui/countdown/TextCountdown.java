/*
 * On-screen countdown. Showing it adds a text view over the activity content and starts
 * RefreshTask, which rewrites the text once a second through AdManager's main handler.
 * InputWatcher stops it at zero, which removes the view and any pending tick; the fields are
 * package-visible so those classes share this state.
 */
package ui.countdown;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hihonor.adsdk.common.uikit.phone.hwtextview.widget.HwTextView;

import app.ad.core.AdManager;
import app.overlay.ViewAttacher;

import protector.runtime.natives.NativeBridge;

public final class TextCountdown implements ViewAttacher {

    HwTextView textView;
    View container;
    boolean running;
    String label;
    int remaining;
    private Runnable tickTask;
    String text;

    /**
     * Shows the count over the activity's content, top right, and counts it down once a second;
     * InputWatcher takes it away when it shows zero. A second call while it runs does nothing.
     */
    @Override
    public final void O000000o(Activity activity) {
        if (running) {
            return;
        }
        // Set before the first tick, because RefreshTask returns at once while running is false.
        running = true;
        textView = new HwTextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0x99000000);
        textView.setPadding(16, 8, 16, 8);
        // Added before the first tick so that the very first setText is watched too.
        textView.addTextChangedListener(new InputWatcher(this));
        container = textView;
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        tickTask = new RefreshTask(this);
        // The first tick runs inline. With remaining 10 it shows 10, decrements and posts. At 1 it
        // shows 1 and posts with 0. The next tick shows 0 and InputWatcher stops it, so the view
        // lasts about ten seconds.
        tickTask.run();
    }

    /**
     * Stops the count and takes its view away.
     */
    @Override
    public final void O000000o() {
        running = false;
        AdManager.O000000o().mainHandler.removeCallbacks(tickTask);
        // container is null if the count was never shown, and has no parent after a first stop, so
        // stopping again does nothing.
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    /**
     * text may be null, and then only the number is shown.
     */
    public TextCountdown(String text) {
        this.remaining = 10;
        this.text = text;
    }

    private static String getLabel(TextCountdown countdown) {
        return countdown.label;
    }

    private static String getText(TextCountdown countdown) {
        return countdown.text;
    }

    private static View getContainer(TextCountdown countdown) {
        return countdown.container;
    }

    private static HwTextView getTextView(TextCountdown countdown) {
        return countdown.textView;
    }

    static {
        NativeBridge.classesInit0(25);
    }
}
