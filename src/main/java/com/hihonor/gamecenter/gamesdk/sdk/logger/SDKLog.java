/*
 * Static wrappers that log everything under the one GameSDK tag, putting the caller's tag in front
 * of the message.
 */
package com.hihonor.gamecenter.gamesdk.sdk.logger;

import android.util.Log;

/**
 * The SDK's log, over android.util.Log. Java calls it through INSTANCE, Kotlin by the class name.
 */
public final class SDKLog {

    public static final SDKLog INSTANCE = new SDKLog();

    private static final String TAG = "GameSDK";

    private SDKLog() {
    }

    public static void d(String tag, String msg) {
        // For example, d("JsonUtil", "x") logs "JsonUtil: x" under tag GameSDK.
        Log.d(TAG, tag + ": " + msg);
    }

    public static void i(String tag, String msg) {
        Log.i(TAG, tag + ": " + msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(TAG, tag + ": " + msg);
    }
}
