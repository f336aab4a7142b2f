/*
 * Builds the sign-in dialog. The nested Creator is a DialogTask tied to a LoginSession and holds
 * the LoginListener. Its createRequest makes a LoginDialog from the task's context. The dialog
 * passes its title, message and login text, each named by a string key and its resource id, to
 * BaseDialogHandle along with that listener.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.LoginListener;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

public final class LoginDialog extends BaseDialogHandle {

    /**
     * Package-private, so only classes in this package, such as Creator, can build one.
     */
    LoginDialog(Context context, LoginListener listener) {
        super(context, text(context, "game_sdk_login_title", R.string.game_sdk_login_title), text(context, "game_sdk_login_message", R.string.game_sdk_login_message),
                text(context, "game_sdk_login", R.string.game_sdk_login), listener, false);
    }

    public static final class Creator extends DialogTask<LoginDialog> {

        private final LoginListener listener;

        public Creator(LoginSession session, LoginListener listener) {
            super(session, 0);
            this.listener = listener;
        }

        @Override
        public DialogRequest createRequest() {
            // Each call builds a new dialog, so nothing from an earlier request is reused.
            return new LoginDialog(getContext(), listener);
        }
    }
}
