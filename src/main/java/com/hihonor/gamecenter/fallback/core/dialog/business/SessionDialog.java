/*
 * Builds the expired-session prompt from title, message and confirm strings read through
 * BaseDialogHandle.text, with the ConfirmListener as callback. Back and outside touches can't
 * close it. Creator keeps the listener and builds a new dialog per createRequest.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.ConfirmListener;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

public final class SessionDialog extends BaseDialogHandle {

    SessionDialog(Context context, ConfirmListener listener) {
        // Uses BusinessDialog's title string, but passes the listener straight to the base, so
        // every answer reaches it with no dismissed check.
        super(context, text(context, "game_sdk_dear_user", R.string.game_sdk_dear_user), text(context, "game_sdk_session_expired", R.string.game_sdk_session_expired),
                text(context, "game_sdk_confirm", R.string.game_sdk_confirm), listener, false);
    }

    public static final class Creator extends DialogTask<SessionDialog> {

        private final ConfirmListener listener;

        public Creator(LoginSession session, ConfirmListener listener) {
            super(session, 0);
            this.listener = listener;
        }

        @Override
        public DialogRequest createRequest() {
            return new SessionDialog(getContext(), listener);
        }
    }
}
