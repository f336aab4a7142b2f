/*
 * Appends language and darkMode query parameters to page URLs, taking the values from the JVM
 * locale and the context's night mode.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import com.hihonor.gamecenter.fallback.core.support.common.AppEnvironment;

/** Helpers for the SDK's web pages. */
public final class WebUtils {

    private WebUtils() {
    }

    /** The page's URL with the device language and the dark mode, for the page to follow. */
    public static String buildUrl(Context context, String url) {
        if (url == null) {
            return null;
        }
        // Existing query parameters are kept and the two new ones are appended after them, so a
        // URL that already has language gets a second one.
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("language", AppEnvironment.getLocale())
                .appendQueryParameter("darkMode", String.valueOf(isDarkMode(context)))
                .build().toString();
    }

    public static boolean isDarkMode(Context context) {
        // Only UI_MODE_NIGHT_YES counts; "undefined" night mode reads as light.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
