package a.b.c;

import android.view.View;
import android.view.ViewGroup;

import protector.runtime.natives.NativeBridge;

 /**
  * Close handler for the customer-service panel. The clicked view's parent is taken as the panel
  * and removed from its container, so the close button must sit directly in the panel's root view.
  */
 final class middleClass$7$1 implements View.OnClickListener{
     final middleClass$7 parent;

     static {
       NativeBridge.classesInit0(14);
     }
     
     middleClass$7$1(middleClass$7 parent){
       this.parent=parent;
     }


     @Override
     public final void onClick(View v) {
       View panel = (View) v.getParent();
       ((ViewGroup) panel.getParent()).removeView(panel);
     }
       
}
