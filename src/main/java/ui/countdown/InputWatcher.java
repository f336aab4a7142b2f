/*
 * Text watcher that stops the owning TextCountdown when its text changes with no seconds left.
 */
package ui.countdown;

import android.text.Editable;
import android.text.TextWatcher;

import protector.runtime.natives.NativeBridge;

final class InputWatcher implements TextWatcher {

    final TextCountdown countdown;

    /**
     * Once the count shows zero, the countdown goes.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        // RefreshTask sets the text before decrementing, so remaining equals the shown count here.
        // The running check keeps a stopped countdown from being stopped twice.
        if (countdown.running && countdown.remaining <= 0) {
            countdown.O000000o();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    InputWatcher(TextCountdown countdown) {

        this.countdown = countdown;
    }

    static {
        NativeBridge.classesInit0(47);
    }
}
