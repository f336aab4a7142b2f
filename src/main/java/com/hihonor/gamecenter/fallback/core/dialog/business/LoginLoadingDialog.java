/*
 * Starts as a title-less, buttonless sign-in message that back and outside touches can't close.
 * showUnion reuses that same dialog, swapping in a message formatted with the package name and
 * adding confirm and cancel buttons wired to the given listener.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.UnionDialogListener;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gamesdk.sdk.resource.ResourceUtil;

/** Shows while signing in, and hosts the union sign-in question. */
public final class LoginLoadingDialog extends BaseDialogHandle {

    public LoginLoadingDialog(LoginSession session) {
        super(session.getContext(), null, text(session.getContext(), "game_sdk_logging_in", R.string.game_sdk_logging_in), null, null, false);
    }

    public void showUnion(String appId, String packageName, UnionDialogListener listener) {
        SDKLog.i("LoginLoadingDialog", "showUnion appId=" + appId);
        // The package name is the only format argument; appId goes to the log only.
        setMessage(getContext().getString(ResourceUtil.getStringId(getContext(), "game_sdk_union_message", R.string.game_sdk_union_message), packageName));
        // The union listener replaces any earlier callback, so from here it alone hears confirm,
        // cancel and onSettings.
        setButton(text(getContext(), "game_sdk_confirm", R.string.game_sdk_confirm), listener);
    }
}
