/*
 * Exit confirmation built and shown on the main thread. Both buttons clear the owner's
 * dialogShowing flag so otherExit can ask again. Only the yes button reaches middleClass.Ϳ, which
 * calls onSuccess when a callback exists.
 */
package a.b.c;

import android.app.AlertDialog;

import protector.runtime.natives.NativeBridge;

/**
 * Runnable bound to one middleClass: it asks whether to exit, and the answer reaches the
 * callback that otherExit keeps (none is answered safely).
 */
final class middleClass$3 implements Runnable{
       final middleClass owner;

          static {
            NativeBridge.classesInit0(9);
          }

          middleClass$3(middleClass owner){
            this.owner=owner;
          }
        
            @Override
            public final void run() {
              // Read when run starts. While the dialog shows, otherExit returns early, so the
              // field is not replaced until a button clears the flag.
              final MiddleOnCallBack callBack = owner.exitCallBack;
              // With setCancelable(false), the back key and outside touches cannot dismiss the
              // dialog, so one of the two buttons must run and reset dialogShowing; otherwise
              // every later exit request would be dropped.
              new AlertDialog.Builder(middleClass.activity).setTitle(R.string.middle_exit_title)
                  .setMessage(R.string.middle_exit_message).setCancelable(false)
                  .setPositiveButton(R.string.middle_exit_yes, (dialog, which) -> {
                    owner.dialogShowing = false;
                    middleClass.Ϳ(callBack);
                  })
                  .setNegativeButton(R.string.middle_exit_no, (dialog, which) -> {
                    owner.dialogShowing = false;
                    if (callBack != null) {
                      callBack.onFail();
                    }
                  }).show();
            }

        }
