/*
 * An update prompt on BaseDialogHandle, with title and button text given by resource name and R
 * id, and no initial message. Creator builds it in the session's context with host type 0. It runs
 * onShown after the base show, when get() already returns the dialog, so onShown can call
 * setVersion and setForced.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.bean.AppInfoBtoBean;
import com.hihonor.gamecenter.fallback.core.dialog.listener.DialogCallback;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppUpdateDialog extends BaseDialogHandle {

    AppUpdateDialog(Context context, DialogCallback listener) {
        super(context, text(context, "game_sdk_app_update_title", R.string.game_sdk_app_update_title), null,
                text(context, "game_sdk_update", R.string.game_sdk_update), listener, true);
    }

    public void setVersion(String version) {
        // Formats the message resource with version as its one argument.
        setMessage(getContext().getString(ResourceUtil.getStringId(getContext(), "game_sdk_app_update_message", R.string.game_sdk_app_update_message), version));
    }

    /** A forced update can't be closed by back or a touch outside. */
    public void setForced(boolean forced) {
        // setForced(false) makes it cancelable again.
        setCancelable(!forced);
    }

    /** onShown runs once the dialog is on screen, so it can fill it in. */
    public static final class Creator extends DialogTask<AppUpdateDialog> {

        private final DialogCallback listener;

        private final Function0<Unit> onShown;

        public Creator(LoginSession session, AppInfoBtoBean appInfo, DialogCallback listener, Function0<Unit> onShown) {
            super(session, 0);
            this.listener = listener;
            this.onShown = onShown;
        }

        @Override
        public DialogRequest createRequest() {
            // getContext() is the session's context, set by showDirectly just before this call.
            return new AppUpdateDialog(getContext(), listener);
        }

        @Override
        public void showDirectly(LoginSession session) {
            // The base show runs first, so the request exists before onShown reads it.
            super.showDirectly(session);
            onShown.invoke();
        }
    }
}
