/*
 * Negative button of the ask dialog. Cancelling also dismisses it, and nothing is copied.
 */
package a.b.c;

import android.content.DialogInterface;

import protector.runtime.natives.NativeBridge;

final class middleClass$7$2$2 implements DialogInterface.OnClickListener{
       final middleClass$7$2 parent;

      static {
        NativeBridge.classesInit0(37);
      }

      middleClass$7$2$2(middleClass$7$2 parent){
        this.parent=parent;
      }

      @Override
      public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
      }

        }
