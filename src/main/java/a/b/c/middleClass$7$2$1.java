/*
 * Positive button of the ask dialog: it copies the contact string resource to the clipboard and
 * uses the same text as the clip label.
 */
package a.b.c;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

import protector.runtime.natives.NativeBridge;

 final class middleClass$7$2$1 implements DialogInterface.OnClickListener{
      final middleClass$7$2 parent;

      static {
        NativeBridge.classesInit0(36);
      }
      
      middleClass$7$2$1(middleClass$7$2 parent){
        this.parent=parent;
      }

            @Override
            public final void onClick(DialogInterface dialog, int which) {
              // AlertDialog extends Dialog, so this cast holds for the dialog middleClass$7$2
              // builds. The dialog's context supplies both the string and the clipboard service.
              Context context = ((Dialog) dialog).getContext();
              String contact = context.getString(R.string.middle_kefu_contact);
              ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                  .setPrimaryClip(ClipData.newPlainText(contact, contact));
            }

        }
