/*
 * Shared Gson wrapper that turns parse failures into null plus an error log instead of exceptions.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

public final class JsonUtil {

    public static final JsonUtil INSTANCE = new JsonUtil();

    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /**
     * Parses JSON text into the given type. Null, empty or unparseable text gives null.
     */
    public final <T> T parse(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            SDKLog.INSTANCE.e("JsonUtil", "parse " + type.getSimpleName() + " failed: " + e.getMessage());
            return null;
        }
    }
}
