/*
 * A domain check whose domain comes from string resources through AppContext; trustedDomain is
 * package-private so CookieUtils uses the same value.
 */
package com.hihonor.gamecenter.fallback.core.utils.cookie;

import android.net.Uri;

import com.hihonor.gamecenter.fallback.core.AppContext;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

/**
 * Which links the SDK opens in its own web page: https on the game center's domain, which the
 * game_sdk_trusted_domain setting names.
 */
public final class CookieHelper {

    static String trustedDomain() {
        return AppContext.getContext().getString(R.string.game_sdk_trusted_domain);
    }

    private CookieHelper() {
    }

    public static boolean isTrustedUrl(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String domain = trustedDomain();
        // The host must equal the domain or end with a dot plus it. With domain d, host "sub.d"
        // passes, "subd" fails, and any non-https scheme fails.
        return "https".equals(uri.getScheme()) && host != null
                && (host.equals(domain) || host.endsWith("." + domain));
    }
}
