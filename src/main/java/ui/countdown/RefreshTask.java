package ui.countdown;

import protector.runtime.natives.NativeBridge;

/**
 * Runnable bound to one TextCountdown. Its run body is final.
 */
final class RefreshTask implements Runnable {

    final TextCountdown countdown;

    @Override
    public final native void run();

    RefreshTask(TextCountdown countdown) {
        this.countdown = countdown;
    }

    static {
        NativeBridge.classesInit0(48);
    }
}
