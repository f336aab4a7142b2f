/*
 * Device-form queries read from AppContext's PackageManager.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import android.content.pm.PackageManager;

import com.hihonor.gamecenter.fallback.core.AppContext;

/** Screen facts. Java reaches it through INSTANCE. */
public final class ScreenUtils {

    public static final ScreenUtils INSTANCE = new ScreenUtils();

    private ScreenUtils() {
    }

    /** A foldable device has a hinge angle sensor. */
    public static boolean isFoldable() {
        // The feature flag is fixed for the device, so the result does not follow the current fold
        // state.
        return AppContext.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }
}
