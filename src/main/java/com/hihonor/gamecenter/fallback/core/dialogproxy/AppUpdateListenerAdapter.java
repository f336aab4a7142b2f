/*
 * Passes each of the three DialogCallback events unchanged to the wrapped BusinessListener,
 * including onSettings, which BusinessDialog's own wrapper drops. It keeps no state besides the
 * listener and applies no dismissed check.
 */
package com.hihonor.gamecenter.fallback.core.dialogproxy;

import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.BusinessListener;
import com.hihonor.gamecenter.fallback.core.dialog.listener.DialogCallback;

/** Hands the app update dialog's answers to the caller's BusinessListener. */
final class AppUpdateListenerAdapter implements DialogCallback {

    private final BusinessListener listener;

    AppUpdateListenerAdapter(BusinessListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm(BaseDialogHandle dialog) {
        listener.onConfirm(dialog);
    }

    @Override
    public void onCancel() {
        listener.onCancel();
    }

    @Override
    public void onSettings() {
        listener.onSettings();
    }
}
