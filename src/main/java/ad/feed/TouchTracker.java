/*
 * Touch listener tied to a ShowRunnable and a view, with two float fields for a touch position.
 * onTouch is native, so whether an event is consumed is decided there.
 */
package ad.feed;

import android.view.MotionEvent;
import android.view.View;

import protector.runtime.natives.NativeBridge;

final class TouchTracker implements View.OnTouchListener {

    final ShowRunnable runnable;
    final View view;
    float downX;
    float downY;

    @Override
    public final native boolean onTouch(View v, MotionEvent event);

    TouchTracker(ShowRunnable runnable, View view) {
        this.runnable = runnable;
        this.view = view;
    }

    static {
        NativeBridge.classesInit0(76);
    }
}
