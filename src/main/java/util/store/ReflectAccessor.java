/*
 * Native static reflection helpers on a target object. The public ones return a Field by name, a
 * Method by name and parameter types, or a Field given a value. The private ones take a method
 * name with types and arguments, or a field name.
 */
package util.store;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import protector.runtime.natives.NativeBridge;

public final class ReflectAccessor {

    private native static Object O000000o(Object target, String methodName, Class<?>[] paramTypes, Object[] args);

    public static native Field O000000o(Object target, String fieldName);

    private native static Object O00000Oo(Object target, String fieldName);

    public static native Method O000000o(Object target, String methodName, Class<?>... paramTypes);

    public static native Field O000000o(Object target, String fieldName, Object value);

    private native static void O00000Oo(Object target, String fieldName, Object value);

    static {
        NativeBridge.classesInit0(46);
    }
}
