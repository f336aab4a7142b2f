/*
 * Builds a window-mode label from the context held by AppContextProvider. It checks on every call
 * instead of caching, so the answer follows the activity's current state, and the single INSTANCE
 * holds no state of its own.
 */
package com.hihonor.gamecenter.gamesdk.sdk.utils;

import android.app.Activity;
import android.content.Context;

import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;

public final class WindowModeUtils {

    public static final WindowModeUtils INSTANCE = new WindowModeUtils();

    private WindowModeUtils() {
    }

    /**
     * The window mode of the SDK's context: "multi_window" when it is an activity shown in
     * multi-window mode, else "full_screen".
     */
    public final String getWindowMode() {
        Context context = AppContextProvider.INSTANCE.getSAppContext();
        // A null or non-activity context fails the instanceof test before the cast, so only an
        // activity can reach isInMultiWindowMode.
        if (context instanceof Activity && ((Activity) context).isInMultiWindowMode()) {
            return "multi_window";
        }
        return "full_screen";
    }
}
