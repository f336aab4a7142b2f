package com.hihonor.gamecenter.fallback.core.dialog.listener;

/** Hears the answer of its dialog. */
public interface BusinessListener extends DialogCallback {
}
