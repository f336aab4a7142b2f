/*
 * Builds a confirmation prompt from title, message and confirm strings read through
 * BaseDialogHandle.text, with the ConfirmListener as callback, so the cancel button also shows
 * when the listener is non-null. Back and outside touches can't close it. Creator keeps the
 * listener and makes a new dialog on every createRequest call.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.ConfirmListener;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

public final class ConfirmDialog extends BaseDialogHandle {

    ConfirmDialog(Context context, ConfirmListener listener) {
        // Shares its title and button strings with SecondConfirmDialog; only the message name
        // differs.
        super(context, text(context, "game_sdk_confirm_title", R.string.game_sdk_confirm_title), text(context, "game_sdk_confirm_message", R.string.game_sdk_confirm_message),
                text(context, "game_sdk_confirm", R.string.game_sdk_confirm), listener, false);
    }

    public static final class Creator extends DialogTask<ConfirmDialog> {

        private final ConfirmListener listener;

        public Creator(LoginSession session, ConfirmListener listener) {
            super(session, 0);
            this.listener = listener;
        }

        @Override
        public DialogRequest createRequest() {
            return new ConfirmDialog(getContext(), listener);
        }
    }
}
