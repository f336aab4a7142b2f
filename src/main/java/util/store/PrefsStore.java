package util.store;

import com.example.vivo_4424_adsdk.StringCodec;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.ConcurrentHashMap;

import protector.runtime.natives.NativeBridge;

/**
 * Process-wide store over one MMKV instance. counters is a ConcurrentHashMap, so threads can use
 * it without outside locking.
 */
public final class PrefsStore {

    private final ConcurrentHashMap<String, Integer> counters;
    private final MMKV kv;
    private static PrefsStore instance;

    /**
     * Both writers are synchronized on this instance, so they never interleave.
     */
    public final synchronized native void O000000o(String key, String value);

    public final synchronized native void O00000Oo(String key, String value);

    public native final String O00000oO(String key, String value);

    public native final int O00000o(String key, String category);

    public native final int O00000o0(String key, String category);

    private native static String O00000Oo();

    private native int O000000o(String key);

    private PrefsStore() {
        this.counters = new ConcurrentHashMap<>();
        // The MMKV ID is decoded once here, and every read and write goes to that instance.
        this.kv = MMKV.mmkvWithID(
                StringCodec.decode("c389f602eef255c315408dc124"), 2);
    }

    private native void O00000oo(String key, String value);

    /**
     * Static synchronized, so the lock is on the class.
     */
    public static synchronized native PrefsStore O000000o();

    static {
        NativeBridge.classesInit0(78);
    }
}
