package com.hihonor.gamecenter.fallback.core.privacy;

import com.hihonor.gamecenter.fallback.core.dialog.listener.DialogCallback;

/** Hears the player's answer to the privacy dialog: agree (confirm) or not. */
public interface PrivacyAgreementListener extends DialogCallback {
}
