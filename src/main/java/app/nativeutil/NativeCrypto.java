/*
 * Static native helpers that convert between strings and byte arrays, some taking a key and a mode
 * string. Only the single-string O000000o is public; the keyed byte-array method is package-level
 * and the rest are private.
 */
package app.nativeutil;

import protector.runtime.natives.NativeBridge;

public final class NativeCrypto {

    static {
        NativeBridge.classesInit0(107);
    }

    private static native byte[] O00000Oo(String raw);

    private static native String O000000o(byte[] data);

    public static native byte[] O000000o(String hex);

    static native byte[] O000000o(byte[] data, String key);

    private static native String O000000o(String text, String key, String mode);

    private static native String O00000o0(String cipher, String key, String mode);

    private static native byte[] O00000Oo(String cipher, String key, String mode);

}
