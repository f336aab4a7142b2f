/*
 * Builds the privacy update prompt: a fixed title, a message formatted with the app name and
 * version name, and an agree button, with the PrivacyUpdateListener as callback. Back and outside
 * touches can't close it. Creator keeps the two strings and the listener and builds a new dialog
 * per createRequest.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.privacy.PrivacyUpdateListener;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

public final class CnPrivacyUpdateDialog extends BaseDialogHandle {

    CnPrivacyUpdateDialog(Context context, String versionName, String appName, PrivacyUpdateListener listener) {
        // appName fills the first format argument and versionName the second, the reverse of the
        // parameter order. getString returns a plain String, so any styling in this string is
        // dropped, unlike the text() calls.
        super(context, text(context, "game_sdk_privacy_update_title", R.string.game_sdk_privacy_update_title),
                context.getString(ResourceUtil.getStringId(context, "game_sdk_privacy_update_message", R.string.game_sdk_privacy_update_message), appName, versionName),
                text(context, "game_sdk_agree", R.string.game_sdk_agree), listener, false);
    }

    public static final class Creator extends DialogTask<CnPrivacyUpdateDialog> {

        private final String versionName;

        private final String appName;

        private final PrivacyUpdateListener listener;

        public Creator(LoginSession session, String versionName, String appName, PrivacyUpdateListener listener) {
            super(session, 0);
            this.versionName = versionName;
            this.appName = appName;
            this.listener = listener;
        }

        @Override
        public DialogRequest createRequest() {
            return new CnPrivacyUpdateDialog(getContext(), versionName, appName, listener);
        }
    }
}
