/*
 * Builds a Configuration for the SDK's pages with the locale set to the JVM default.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** The configuration of the SDK's pages: the given resources' one, in the device's language. */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static Configuration createConfiguration(Resources resources) {
        // Copies rather than changing the resources' own configuration; null resources start from
        // an empty one.
        Configuration configuration = resources != null ? new Configuration(resources.getConfiguration()) : new Configuration();
        configuration.setLocale(Locale.getDefault());
        return configuration;
    }
}
