/*
 * Adds nothing to FloatDialog: it builds, shows and reports exactly as FloatDialog does.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import com.hihonor.gamecenter.fallback.core.dialog.listener.FloatDialogListener;

/** The float dialog shown without the service check. */
public final class DirectFloatDialog extends FloatDialog {

    public DirectFloatDialog(FloatDialogListener listener) {
        super(listener);
    }
}
