/*
 * Builds a download progress dialog whose title depends on isUpdate and whose message is a fixed
 * downloading text. It starts without buttons; setCancelListener adds only the cancel button,
 * because the confirm text stays null. Creator keeps the flags and an onShown callback, runs
 * onShown after the task's own show, and builds a fresh dialog per createRequest.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.DialogCallback;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The service download's progress; a forced one can't be closed by back or a touch outside. */
public final class ProgressDialog extends BaseDialogHandle {

    ProgressDialog(Context context, boolean isUpdate, boolean isForced) {
        // cancelable is the inverse of isForced: forced gives false, so back and outside touches
        // do nothing; not forced lets them close it, and onSettings then reaches the listener that
        // setCancelListener installed, if any.
        super(context, isUpdate ? text(context, "game_sdk_service_apk_update", R.string.game_sdk_service_apk_update)
                        : text(context, "game_sdk_service_apk_install", R.string.game_sdk_service_apk_install),
                text(context, "game_sdk_downloading", R.string.game_sdk_downloading), null, null, !isForced);
    }

    /** The cancel button shows once there is a listener for it. */
    public void setCancelListener(DialogCallback listener) {
        // Passing null hides the cancel button again and drops the callback; confirm stays hidden
        // either way, since its text is null.
        setButton(null, listener);
    }

    public static final class Creator extends DialogTask<ProgressDialog> {

        private final boolean isUpdate;

        private final boolean isForced;

        private final Function0<Unit> onShown;

        public Creator(LoginSession session, boolean isUpdate, boolean isForced, Function0<Unit> onShown) {
            super(session, 0);
            this.isUpdate = isUpdate;
            this.isForced = isForced;
            this.onShown = onShown;
        }

        @Override
        public DialogRequest createRequest() {
            return new ProgressDialog(getContext(), isUpdate, isForced);
        }

        @Override
        public void showDirectly(LoginSession session) {
            super.showDirectly(session);
            // Runs on the thread that called showDirectly, after the base show has returned.
            onShown.invoke();
        }
    }
}
