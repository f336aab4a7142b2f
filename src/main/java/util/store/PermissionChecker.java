/*
 * Six native static methods, each mapping a Context and a permission string to an int; O000000o,
 * O00000Oo and O00000o0 are public, and the other three are private.
 */
package util.store;

import android.content.Context;

import protector.runtime.natives.NativeBridge;

public final class PermissionChecker {

    public static native int O000000o(Context context, String permission);

    private static native int O00000o(Context context, String permission);

    private static native int O00000oO(Context context, String permission);

    public static native int O00000Oo(Context context, String permission);

    private static native int O00000oo(Context context, String permission);

    public static native int O00000o0(Context context, String permission);

    static {
        NativeBridge.classesInit0(45);
    }
}
