/*
 * Builds a prompt whose title and message come from BaseDialogHandle.text and whose confirm and
 * cancel buttons go through a wrapper callback. The wrapper passes confirm and cancel on to the
 * BusinessListener only while the dismissed flag is false, and setDismissed flips that flag.
 * Creator keeps the listener and builds a new dialog on each createRequest call.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.BusinessListener;
import com.hihonor.gamecenter.fallback.core.dialog.listener.DialogCallback;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

public final class BusinessDialog extends BaseDialogHandle {

    /**
     * Read when a button is clicked, not when the dialog is built, so setDismissed(true) also
     * silences a dialog already showing.
     */
    private boolean dismissed;

    /** Once the proxy has marked this dialog dismissed, its buttons no longer reach the listener. */
    BusinessDialog(Context context, BusinessListener listener) {
        // No button text or callback here, so both buttons start hidden until the setButton call
        // below; false keeps back and outside touches from closing it.
        super(context, text(context, "game_sdk_dear_user", R.string.game_sdk_dear_user), text(context, "game_sdk_business_message", R.string.game_sdk_business_message),
                null, null, false);
        // The wrapper leaves onSettings as the default no-op, so a cancel of the dialog never
        // reaches the listener.
        setButton(text(context, "game_sdk_confirm", R.string.game_sdk_confirm), new DialogCallback() {
            @Override
            public void onConfirm(BaseDialogHandle dialog) {
                if (!dismissed) {
                    listener.onConfirm(dialog);
                }
            }

            @Override
            public void onCancel() {
                if (!dismissed) {
                    listener.onCancel();
                }
            }
        });
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public static final class Creator extends DialogTask<BusinessDialog> {

        private final BusinessListener listener;

        public Creator(LoginSession session, BusinessListener listener) {
            super(session, 0);
            this.listener = listener;
        }

        @Override
        public DialogRequest createRequest() {
            return new BusinessDialog(getContext(), listener);
        }
    }
}
