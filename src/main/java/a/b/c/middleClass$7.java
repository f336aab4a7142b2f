package a.b.c;

import android.view.View;

import protector.runtime.natives.NativeBridge;

 /**
  * Click listener bound to one middleClass. Nested listeners reach the owner through it.
  */
 final class middleClass$7 implements View.OnClickListener {
    final middleClass owner;

        static {
          NativeBridge.classesInit0(6);
        }
      
        middleClass$7(middleClass owner){
          this.owner=owner;
        }
        @Override
        public final native void onClick(View v) ;
  }
