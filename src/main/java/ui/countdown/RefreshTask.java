package ui.countdown;

import app.ad.core.AdManager;
import protector.runtime.natives.NativeBridge;

/**
 * Runnable bound to one TextCountdown. Its run body is final.
 */
final class RefreshTask implements Runnable {

    final TextCountdown countdown;

    /**
     * Shows the seconds left after the countdown's text, then counts one down and comes back a
     * second later while any are left.
     */
    @Override
    public final void run() {
        if (!countdown.running) {
            return;
        }
        countdown.textView.setText(countdown.text == null ? String.valueOf(countdown.remaining)
                : countdown.text + countdown.remaining);
        if (countdown.running && countdown.remaining > 0) {
            countdown.remaining--;
            AdManager.O000000o().mainHandler.postDelayed(this, 1000);
        }
    }

    RefreshTask(TextCountdown countdown) {
        this.countdown = countdown;
    }

    static {
        NativeBridge.classesInit0(48);
    }
}
