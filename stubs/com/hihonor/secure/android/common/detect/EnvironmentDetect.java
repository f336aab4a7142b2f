// Stand-in for the security library's environment detection (root, emulator, proxy). It checks
// the device for real: su binaries and build tags, the emulator's build fields, the proxy setting.
package com.hihonor.secure.android.common.detect;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;

public final class EnvironmentDetect {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/su/bin/su", "/vendor/bin/su",
            "/system/sd/xbin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/app/Superuser.apk"};

    private EnvironmentDetect() {
    }

    public static boolean isRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmulator() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || model.contains("google_sdk") || model.contains("Emulator")
                || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || (String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"))
                || hardware.equals("goldfish") || hardware.equals("ranchu")
                || product.equals("sdk") || product.startsWith("sdk_") || product.equals("google_sdk")
                || product.contains("emulator") || product.contains("simulator");
    }

    /** A proxy is set when the JVM's proxy host or the system's global HTTP proxy names a host. */
    public static boolean isProxy(Context context) {
        String host = System.getProperty("http.proxyHost");
        if (TextUtils.isEmpty(host) && context != null) {
            host = Settings.Global.getString(context.getContentResolver(), Settings.Global.HTTP_PROXY);
        }
        return !TextUtils.isEmpty(host) && !host.startsWith(":");
    }
}
