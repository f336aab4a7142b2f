/*
 * Static native helpers over a Context: three public ones (one taking a string tag, one returning
 * boolean, one returning an int array) and three private ones.
 */
package util.store;

import android.content.Context;

import protector.runtime.natives.NativeBridge;

public final class DeviceUtil {

    public static native void O000000o(Context context, String tag);

    public static native boolean O000000o(Context context);

    private static native int O00000oO(Context context);

    public static native int[] O00000Oo(Context context);

    private static native boolean O00000o0(Context context);

    private static native void O00000o(Context context);

    static {
        NativeBridge.classesInit0(103);
    }
}
