package ui.countdown;

import android.app.Activity;
import android.view.View;

import com.hihonor.adsdk.common.uikit.phone.hwtextview.widget.HwTextView;

import app.overlay.ViewAttacher;

import protector.runtime.natives.NativeBridge;

/**
 * Countdown attached through ViewAttacher. Each new instance starts with remaining at 10.
 */
public final class TextCountdown implements ViewAttacher {

    HwTextView textView;
    View container;
    boolean running;
    String label;
    private int remaining;
    private Runnable tickTask;
    String text;

    @Override
    public final native void O000000o(Activity activity);

    @Override
    public final native void O000000o();

    /**
     * text is stored exactly as given, including null. remaining is always 10 after construction.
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
