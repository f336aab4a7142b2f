package com.hihonor.gamecenter.fallback.core.utils.cookie;

import android.net.Uri;

/** Which links the SDK opens in its own web page: https on the game center's domain. */
public final class CookieHelper {

    static final String TRUSTED_DOMAIN = "hihonor.com";

    private CookieHelper() {
    }

    public static boolean isTrustedUrl(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        return "https".equals(uri.getScheme()) && host != null
                && (host.equals(TRUSTED_DOMAIN) || host.endsWith("." + TRUSTED_DOMAIN));
    }
}
