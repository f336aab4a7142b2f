/*
 * Returns one random UUID per install by checking, in order, a static in-memory copy, the stored
 * preference "KYE_UUID", and finally a newly generated value that is then saved.
 */
package com.hihonor.gamecenter.fallback.core.support.common;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.cloudclient.storage.PreferenceStore;

import java.util.UUID;

/**
 * 负责生成并缓存设备的唯一 UUID。
 */
public final class DeviceUuidProvider {

    public static final DeviceUuidProvider INSTANCE = new DeviceUuidProvider();

    /**
     * Shared by every call; once set, getUuid returns it without reading storage.
     */
    private static String cachedUuid;

    private DeviceUuidProvider() {
        // Private constructor to enforce singleton pattern
    }

    /**
     * 获取设备的唯一 UUID，如果不存在则生成并存储。
     *
     * @param context 应用上下文，用于读写持久化存储；为 null 时只生成不存储。
     * @return 设备的 UUID。
     */
    public String getUuid(Context context) {
        if (!TextUtils.isEmpty(cachedUuid)) {
            return cachedUuid != null ? cachedUuid : "";
        }
        // With no context the new UUID is only kept in memory. Later calls that do pass a context
        // return it from the cache and never save it.
        if (context == null) {
            cachedUuid = UUID.randomUUID().toString();
            return cachedUuid != null ? cachedUuid : "";
        }
        PreferenceStore preferences = new PreferenceStore(context);
        // An empty stored value counts as missing and is replaced by a new UUID that is then
        // written back.
        cachedUuid = preferences.getString("KYE_UUID", null);
        if (!TextUtils.isEmpty(cachedUuid)) {
            return cachedUuid != null ? cachedUuid : "";
        }
        cachedUuid = UUID.randomUUID().toString();
        preferences.putString("KYE_UUID", cachedUuid);
        return cachedUuid != null ? cachedUuid : "";
    }
}
