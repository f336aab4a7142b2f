package a.b.c;

import android.app.AlertDialog;
import android.view.View;

import protector.runtime.natives.NativeBridge;

/**
 * Ask button on the customer-service panel. Each click builds a new dialog from the clicked view's
 * context; its OK button copies the contact and its cancel button closes the dialog.
 */
final class middleClass$7$2 implements View.OnClickListener{
    final middleClass$7 parent;

    static {
      NativeBridge.classesInit0(13);
    }
            
    middleClass$7$2(middleClass$7 parent){
      this.parent=parent;
    }
        @Override
        public final void onClick(View v) {
          new AlertDialog.Builder(v.getContext()).setTitle(R.string.middle_kefu_title)
              .setMessage(R.string.middle_kefu_ask_message)
              .setPositiveButton(R.string.middle_ok, new middleClass$7$2$1(this))
              .setNegativeButton(R.string.middle_cancel, new middleClass$7$2$2(this)).show();
        }

        }
