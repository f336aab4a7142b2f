/*
 * Reads Settings.Secure.ANDROID_ID through AppContext's content resolver.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import android.provider.Settings;

import com.hihonor.gamecenter.fallback.core.AppContext;

/** The device's Android id. Java reaches it through INSTANCE. */
public final class AidProvider {

    public static final AidProvider INSTANCE = new AidProvider();

    private AidProvider() {
    }

    public static String getAid() {
        String aid = Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null setting comes back as an empty string, so callers never receive null.
        return aid != null ? aid : "";
    }
}
