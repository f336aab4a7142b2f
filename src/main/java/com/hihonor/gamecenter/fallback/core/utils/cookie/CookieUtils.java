/*
 * Writes each session cookie into WebView's CookieManager for the trusted domain, then flushes
 * them to storage. Clearing removes every cookie the WebView holds, not just these.
 */
package com.hihonor.gamecenter.fallback.core.utils.cookie;

import android.webkit.CookieManager;

import java.util.Map;

/** Puts the session's cookies on the trusted domain and its subdomains, and takes them off. */
public final class CookieUtils {

    public static final CookieUtils INSTANCE = new CookieUtils();

    private CookieUtils() {
    }

    public static void setCookies(Map<String, String> cookies) {
        CookieManager manager = CookieManager.getInstance();
        for (Map.Entry<String, String> cookie : cookies.entrySet()) {
            manager.setCookie("https://" + CookieHelper.trustedDomain(), cookie.getKey() + "=" + cookie.getValue()
                    + "; Domain=" + CookieHelper.trustedDomain());
        }
        // flush writes the cookies to persistent storage right away instead of waiting for a later
        // sync.
        manager.flush();
    }

    public static void clearCookies() {
        // The null callback means removal runs without reporting completion.
        CookieManager.getInstance().removeAllCookies(null);
    }
}
