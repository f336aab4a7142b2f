/*
 * Adds onUnavailable to DialogCallback; showUnion installs such a listener as the dialog's
 * callback.
 */
package com.hihonor.gamecenter.fallback.core.dialog.listener;

/** Hears the union sign-in answer, or that no loading dialog was there to ask it. */
public interface UnionDialogListener extends DialogCallback {
    void onUnavailable();
}
