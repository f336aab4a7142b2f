package a.b.c;

import android.widget.ImageView;

import protector.runtime.natives.NativeBridge;

/**
 * Holds one ImageView and its owner, both final, for use when run.
 */
final class middleClass$6 implements Runnable{
      final middleClass owner;
      final ImageView view;

       static {
         NativeBridge.classesInit0(5);
       }
       
       middleClass$6(middleClass owner,ImageView view){
         this.owner=owner;
         this.view=view;
       }
       
       @Override
       public final void run() {
         view.setImageResource(R.drawable.middle_age_tip);
         owner.Ϳ();
       }
      
   }
