// Stand-in for MMKV (com.tencent.mmkv), an Android native key-value store the JVM can't load: the
// members the app calls, over a process-wide map per store id.
package com.tencent.mmkv;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {

    private static final Map<String, MMKV> STORES = new ConcurrentHashMap<>();

    /**
     * Values live only in this process's memory, unlike MMKV, which keeps them in files across
     * restarts.
     */
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    /**
     * The mode is ignored and no initialize call is needed first, unlike MMKV, which throws if it
     * was not initialized.
     */
    public static MMKV mmkvWithID(String id, int mode) {
        return STORES.computeIfAbsent(id, k -> new MMKV());
    }

    public boolean encode(String key, String value) {
        values.put(key, value);
        return true;
    }

    public boolean encode(String key, int value) {
        values.put(key, value);
        return true;
    }

    public String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
