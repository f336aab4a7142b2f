package a.b.c;

import android.app.AlertDialog;
import android.widget.ImageView;

import protector.runtime.natives.NativeBridge;

/**
 * Holds one ImageView and its owner, both final, for use when run: on the main thread it builds
 * the age tip around the view and shows it.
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
         owner.ageDialog = new AlertDialog.Builder(view.getContext()).setTitle(R.string.middle_age_title)
             .setMessage(R.string.middle_age_text).setView(view)
             .setPositiveButton(R.string.middle_ok, null).create();
         owner.Ϳ();
       }
      
   }
