/*
 * Static, stateless queries about the device locale and country, and whether the game-center
 * package is installed. INSTANCE exists for callers that need an object.
 */
package com.hihonor.gamecenter.fallback.core.support.common;

import android.content.pm.PackageManager;
import android.view.View;

import com.hihonor.gamecenter.fallback.core.AppContext;

import java.util.Locale;

/**
 * The device and app environment the SDK runs in. Java reaches it through INSTANCE, Kotlin by the
 * class name.
 */
public final class AppEnvironment {

    public static final AppEnvironment INSTANCE = new AppEnvironment();

    private AppEnvironment() {
    }

    /** The decor view of the SDK's page on screen: nothing reads it, so it is not kept. */
    public static void setDecorView(View view) {
    }

    public static String getLocale() {
        // A BCP 47 tag such as "en-US", taken from the JVM default locale rather than from a
        // resource configuration.
        return Locale.getDefault().toLanguageTag();
    }

    public static String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public static boolean isGameCenterInstalled() {
        // Checks with flags 0; an absent package throws NameNotFoundException, which is turned
        // into false.
        try {
            AppContext.getContext().getPackageManager().getPackageInfo("com.hihonor.gamecenter", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
