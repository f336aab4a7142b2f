/*
 * Builds a loading dialog showing only a message, with no title and no buttons; Creator builds a
 * fresh one on each createRequest.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

public final class LoadingDialog extends BaseDialogHandle {

    LoadingDialog(Context context) {
        // With no callback, back or an outside touch closes it and notifies nobody, since the
        // cancel listener checks for a callback first.
        super(context, null, text(context, "game_sdk_loading", R.string.game_sdk_loading), null, null, true);
    }

    public static final class Creator extends DialogTask<LoadingDialog> {

        public Creator(LoginSession session) {
            super(session, 0);
        }

        @Override
        public DialogRequest createRequest() {
            return new LoadingDialog(getContext());
        }
    }
}
