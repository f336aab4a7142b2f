/*
 * Only onConfirm must be implemented; onCancel and onSettings default to doing nothing, so
 * implementers ignore those closes unless they override them.
 */
package com.hihonor.gamecenter.fallback.core.dialog.listener;

import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;

/**
 * A dialog's answer: confirm (reported as "1"), cancel ("3") and an abnormal close ("4").
 */
public interface DialogCallback {
    void onConfirm(BaseDialogHandle dialog);

    default void onCancel() {
    }

    default void onSettings() {
    }
}
