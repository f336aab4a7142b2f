/*
 * One static context serves INSTANCE and Companion alike, as both name the same object.
 */
package com.hihonor.gamecenter.fallback.core;

import android.content.Context;

/**
 * The SDK's application context. A LoginSession hands it in when it is made. Java reaches it
 * through Companion or INSTANCE alike.
 */
public final class AppContext {

    public static final AppContext INSTANCE = new AppContext();
    public static final AppContext Companion = INSTANCE;

    private static Context context;

    private AppContext() {
    }

    /**
     * Null until setContext first runs.
     */
    public static Context getContext() {
        return context;
    }

    public static void setContext(Context value) {
        // value must not be null; keeping the application context holds no Activity alive.
        context = value.getApplicationContext();
    }
}
