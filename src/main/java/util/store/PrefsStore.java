/*
 * Process-wide key-value store over one MMKV instance. Strings are written and read directly.
 * Counts live under category-prefixed names, with an in-memory map in front of MMKV. The singleton
 * is created on the first O000000o() call.
 */
package util.store;

import com.example.vivo_4424_adsdk.StringCodec;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.ConcurrentHashMap;

import protector.runtime.natives.NativeBridge;

public final class PrefsStore {

    private final ConcurrentHashMap<String, Integer> counters;
    private final MMKV kv;
    private static PrefsStore instance;

    public final synchronized void O000000o(String key, String value) {
        kv.encode(key, value);
    }

    public final synchronized native void O00000Oo(String key, String value);

    /**
     * The text kept under key, or defaultValue when there is none.
     */
    public final String O00000oO(String key, String defaultValue) {
        return kv.decodeString(key, defaultValue);
    }

    /**
     * How often key was counted in category (a day, say).
     */
    public final int O00000o(String key, String category) {
        // Joins category then key with nothing between them, which is the same name that O00000o0
        // writes.
        return O000000o(category + key);
    }

    /**
     * Counts key once more in category and gives the new count.
     */
    public final int O00000o0(String key, String category) {
        String name = category + key;
        // On a first count neither the map nor MMKV holds the name, so 0 + 1 = 1 is stored in both
        // and returned.
        int count = O000000o(name) + 1;
        counters.put(name, count);
        kv.encode(name, count);
        return count;
    }

    private native static String O00000Oo();

    private int O000000o(String key) {
        Integer count = counters.get(key);
        // The map is checked before MMKV, so a count made in this process is read back without
        // touching storage.
        return count != null ? count : kv.decodeInt(key, 0);
    }

    private PrefsStore() {
        this.counters = new ConcurrentHashMap<>();
        this.kv = MMKV.mmkvWithID(
                StringCodec.decode("c389f602eef255c315408dc124"), 2);
    }

    private native void O00000oo(String key, String value);

    public static synchronized PrefsStore O000000o() {
        if (instance == null) {
            instance = new PrefsStore();
        }
        return instance;
    }

    static {
        NativeBridge.classesInit0(78);
    }
}
