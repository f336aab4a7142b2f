/*
 * Builds the privacy agreement prompt from title, message and agree strings read through
 * BaseDialogHandle.text, with the PrivacyAgreementListener as its callback. Back and outside
 * touches can't close it. Creator keeps the listener and builds a new dialog each time
 * createRequest runs.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.privacy.PrivacyAgreementListener;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

public final class CnPrivacyAgreementDialog extends BaseDialogHandle {

    CnPrivacyAgreementDialog(Context context, PrivacyAgreementListener listener) {
        // A non-null listener here also makes the cancel button show beside agree, and confirm
        // dismisses before the listener hears onConfirm.
        super(context, text(context, "game_sdk_privacy_title", R.string.game_sdk_privacy_title), text(context, "game_sdk_privacy_agreement_message", R.string.game_sdk_privacy_agreement_message),
                text(context, "game_sdk_agree", R.string.game_sdk_agree), listener, false);
    }

    public static final class Creator extends DialogTask<CnPrivacyAgreementDialog> {

        private final PrivacyAgreementListener listener;

        public Creator(LoginSession session, PrivacyAgreementListener listener) {
            super(session, 0);
            this.listener = listener;
        }

        @Override
        public DialogRequest createRequest() {
            return new CnPrivacyAgreementDialog(getContext(), listener);
        }
    }
}
