/*
 * Click handler for the floating customer-service button. Each click inflates a fresh panel, wires
 * its close and ask buttons, and lays it over the whole activity. Repeated clicks stack panels,
 * and each one is removed separately by its own close button.
 */
package a.b.c;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import protector.runtime.natives.NativeBridge;

 final class middleClass$7 implements View.OnClickListener {
    final middleClass owner;

        static {
          NativeBridge.classesInit0(6);
        }
      
        middleClass$7(middleClass owner){
          this.owner=owner;
        }
        @Override
        public final void onClick(View v) {
          // The button's context must be an Activity, or this cast throws ClassCastException.
          Activity activity = (Activity) v.getContext();
          View panel = LayoutInflater.from(activity).inflate(R.layout.middle_kefu, null);
          panel.findViewById(R.id.middle_kefu_close).setOnClickListener(new middleClass$7$1(this));
          panel.findViewById(R.id.middle_kefu_ask).setOnClickListener(new middleClass$7$2(this));
          activity.addContentView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
              FrameLayout.LayoutParams.MATCH_PARENT));
        }
  }
