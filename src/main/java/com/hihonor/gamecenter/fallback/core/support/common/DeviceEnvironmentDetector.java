/*
 * Runs the root, emulator and proxy checks of the security library and turns any error into false,
 * so callers never see an exception. Root and emulator results are kept in static fields after the
 * first successful check. The proxy check is not stored and runs on every call.
 */
package com.hihonor.gamecenter.fallback.core.support.common;

import android.content.Context;

import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.secure.android.common.detect.EnvironmentDetect;

/**
 * 封装设备环境检测，包括 root/模拟器/代理检测。
 */
public final class DeviceEnvironmentDetector {

    public static final DeviceEnvironmentDetector INSTANCE = new DeviceEnvironmentDetector();

    private DeviceEnvironmentDetector() {}

    /**
     * Each result is kept only together with its Checked flag; the flag is set only after the
     * library call returns.
     */
    private static boolean rootChecked = false;
    private static boolean rooted = false;

    private static boolean emulatorChecked = false;
    private static boolean emulator = false;

    /**
     * 检测是否有 root 权限。
     *
     * @return 如果设备有 root 权限，返回 true；否则返回 false。
     */
    public boolean isRooted() {
        if (rootChecked) {
            return rooted;
        }
        // If the library call throws, the flag stays false, so the next call tries the check again
        // instead of reusing the failure.
        try {
            rooted = EnvironmentDetect.isRooted();
            rootChecked = true;
            return rooted;
        } catch (Throwable th) {
            SDKLog.INSTANCE.e("detect", "unsupported isRooted : " + th.getLocalizedMessage());
            return false;
        }
    }

    /**
     * 检测是否运行在模拟器中。
     *
     * @return 如果运行在模拟器中，返回 true；否则返回 false。
     */
    public boolean isEmulator() {
        if (emulatorChecked) {
            return emulator;
        }
        // Same caching as isRooted: a thrown error returns false and is not stored.
        try {
            emulator = EnvironmentDetect.isEmulator();
            emulatorChecked = true;
            return emulator;
        } catch (Throwable th) {
            SDKLog.INSTANCE.e("detect", "unsupported isEmulator : " + th.getLocalizedMessage());
            return false;
        }
    }

    /**
     * 检测是否使用代理。
     *
     * @param context 应用上下文。
     * @return 如果使用代理，返回 true；否则返回 false。
     */
    public boolean isProxy(Context context) {
        // Not cached, because proxy settings can change while the app runs.
        try {
            return EnvironmentDetect.isProxy(context);
        } catch (Throwable th) {
            SDKLog.INSTANCE.e("detect", "unsupported isProxy : " + th.getLocalizedMessage());
            return false;
        }
    }
}
