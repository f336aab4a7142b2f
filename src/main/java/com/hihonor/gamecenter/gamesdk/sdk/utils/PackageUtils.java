/*
 * Null-returning wrapper around PackageManager.getPackageInfo with no extra flags.
 */
package com.hihonor.gamecenter.gamesdk.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageUtils {

    public static final PackageUtils INSTANCE = new PackageUtils();

    private PackageUtils() {
    }

    /**
     * Returns the installed package's info, or null when there is no context or no such package.
     */
    public final PackageInfo getPackageInfo(Context context, String packageName) {
        if (context == null) {
            return null;
        }
        try {
            // Flags 0 ask for basic info only, without activity, signature or permission lists.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
