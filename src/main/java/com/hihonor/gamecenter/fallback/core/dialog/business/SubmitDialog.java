/*
 * Builds a submit prompt with a title, an in-progress message and a confirm button, plus cancel
 * when the SubmitListener is non-null; back and outside touches can't close it. setContent
 * replaces the message later. Creator keeps the listener and builds a new dialog per
 * createRequest.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.SubmitListener;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

public final class SubmitDialog extends BaseDialogHandle {

    SubmitDialog(Context context, SubmitListener listener) {
        super(context, text(context, "game_sdk_submit_title", R.string.game_sdk_submit_title), text(context, "game_sdk_submitting", R.string.game_sdk_submitting),
                text(context, "game_sdk_confirm", R.string.game_sdk_confirm), listener, false);
    }

    public void setContent(String content) {
        // A null content hides the message view instead of showing it empty.
        setMessage(content);
    }

    public static final class Creator extends DialogTask<SubmitDialog> {

        private final SubmitListener listener;

        public Creator(LoginSession session, SubmitListener listener) {
            super(session, 0);
            this.listener = listener;
        }

        @Override
        public DialogRequest createRequest() {
            return new SubmitDialog(getContext(), listener);
        }
    }
}
