/*
 * Static holder for a Context; it stays null until setSAppContext is called, and the last call
 * wins.
 */
package com.hihonor.gamecenter.gamesdk.sdk;

import android.content.Context;

/**
 * Holds the application context that the SDK was started with.
 */
public final class AppContextProvider {

    public static final AppContextProvider INSTANCE = new AppContextProvider();

    /**
     * Static, so every caller sees the same context.
     */
    private static Context sAppContext;

    private AppContextProvider() {
    }

    public final Context getSAppContext() {
        return sAppContext;
    }

    public final void setSAppContext(Context context) {
        sAppContext = context;
    }
}
