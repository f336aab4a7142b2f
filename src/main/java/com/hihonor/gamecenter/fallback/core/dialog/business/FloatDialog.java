/*
 * Builds the float prompt as a plain BaseDialogHandle, not a subclass, and ties its closing to the
 * listener. Confirm only dismisses; since every close, by confirm, cancel, back or outside touch,
 * ends in a dismissal, the dismiss listener sends onFinish for each. showDirectly reports
 * onResult(true) once the base show returns.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.dialog.DialogRequest;
import com.hihonor.gamecenter.fallback.core.dialog.DialogTask;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.FloatDialogListener;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

/**
 * The float (game assistant) prompt. The listener hears true once it shows, and onFinish when it
 * closes.
 */
public class FloatDialog extends DialogTask<BaseDialogHandle> {

    private final FloatDialogListener listener;

    public FloatDialog(FloatDialogListener listener) {
        // The task gets a null session, unlike the per-dialog Creators; showDirectly is handed one
        // when it is called.
        super(null, 0);
        this.listener = listener;
    }

    @Override
    public DialogRequest createRequest() {
        Context context = getContext();
        BaseDialogHandle dialog = new BaseDialogHandle(context, BaseDialogHandle.text(context, "game_sdk_float_title", R.string.game_sdk_float_title),
                BaseDialogHandle.text(context, "game_sdk_float_message", R.string.game_sdk_float_message),
                BaseDialogHandle.text(context, "game_sdk_confirm", R.string.game_sdk_confirm), d -> d.dismiss(), true);
        dialog.setOnDismissListener(d -> listener.onFinish());
        return dialog;
    }

    @Override
    public void showDirectly(LoginSession session) {
        super.showDirectly(session);
        // Runs after super.showDirectly returns, so onResult(true) is not reached if that call
        // throws.
        listener.onResult(true);
    }
}
