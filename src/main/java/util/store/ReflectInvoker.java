/*
 * Native static reflection helpers keyed by a class name, a target object or a ClassLoader, taking
 * method or field names, parameter types and argument arrays. Only O000000o(Object, String) is
 * public, and it returns an Object.
 */
package util.store;

import protector.runtime.natives.NativeBridge;

public final class ReflectInvoker {

    /**
     * This is the one entry point that Java code outside the class can call.
     */
    public static native Object O000000o(Object target, String arg);

    private static native Object O000000o(String className, String fieldName);

    private static native Object O000000o(String className, Object target, Class<?>[] types, Object[] args);

    private static native Object O000000o(String className, String methodName, Class<?>[] types, Object[] args);

    private static native Object O00000Oo(Object target, String fieldName);

    private static native Object O000000o(Object target, String methodName, Class<?>[] types, Object[] args);

    /**
     * The only overload that takes a ClassLoader, together with both a method name and a field
     * name.
     */
    private static native Object O000000o(ClassLoader loader, String methodName, String fieldName, Class<?>[] paramTypes, Object[] args);

    private static native void O000000o(String className, String fieldName, Object target, Object value);

    private static native Object O00000o0(Object target, String fieldName);

    private static native void O000000o(String className, String fieldName, Object value);

    private static native void O000000o(Object target, String fieldName, Object value);

    static {
        NativeBridge.classesInit0(101);
    }
}
