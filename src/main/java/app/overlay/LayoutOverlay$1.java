/*
 * Touch listener holding the overlay, a FrameLayout and an activity, with its handling done
 * natively. lastX and lastY start at zero and persist across events on this listener.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import protector.runtime.natives.NativeBridge;

final class LayoutOverlay$1 implements View.OnTouchListener {
    float lastX = 0;
    float lastY = 0;
    final LayoutOverlay overlay;
    final FrameLayout layout;
    final Activity activity;

    static {
        NativeBridge.classesInit0(8);
    }
    
    LayoutOverlay$1(LayoutOverlay overlay,FrameLayout layout,Activity activity){
      this.overlay=overlay;
      this.layout=layout;
      this.activity=activity;
    }

    @Override
    public final native boolean onTouch(View v, MotionEvent event);

}
