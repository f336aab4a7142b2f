/*
 * Ad data record with public content and display fields, a private tag and fixed error code
 * constants. Every accessor, and toString, is native.
 */
package ad.model;

import protector.runtime.natives.NativeBridge;

public final class AdRecord {

    /**
     * These are compile-time constants, so they are copied into the class files of callers, and
     * changing a value means rebuilding every user.
     */
    public static final int ERROR_TIMEOUT = 131;
    public static final int ERROR_NO_FILL = 141;

    public static final int ERROR_NETWORK = 1410;
    public static final int ERROR_PARSE = 1411;
    public static final int ERROR_CANCELED = 161;
    public String packageName;
    public String title;
    public String desc;
    public String imageUrl;
    public int width;
    public int duration;
    public long timestamp;
    /**
     * tag is private and has no Java accessor, so only this class's native methods reach it.
     */
    private String tag;
    public boolean clickable;

    private native boolean O00000o0();

    private native void O000000o(String value);

    private native void O00000Oo(String value);

    private native void O00000o();

    private native void O00000o(String value);

    private native void O00000o0(String value);

    private native void O000000o(int value);

    private native void O00000Oo(int value);

    private native void O00000oO(String value);

    private native void O000000o(long value);

    private native int O00000oO();

    private native String O000000o();

    private native int O00000oo();

    private native String O0000O0o();

    private native String O0000OOo();

    private native String O0000Oo();

    private native String O0000Oo0();

    private native long O00000Oo();

    /**
     * Because toString is native, printing a record or joining it to a string calls into native
     * code.
     */
    @Override
    public final native String toString();

    static {
        NativeBridge.classesInit0(89);
    }
}
