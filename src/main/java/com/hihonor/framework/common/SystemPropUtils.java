/*
 * Every failure of the reflective call gives back the default.
 */
package com.hihonor.framework.common;

/**
 * Reads a system property through the named properties class, by reflection.
 */
public final class SystemPropUtils {

    private SystemPropUtils() {
    }

    /**
     * Calls {@code className.methodName(key, defaultValue)}. Any failure, or a value that is not a
     * string, gives the default.
     */
    public static String getProperty(String methodName, String key, String className, String defaultValue) {
        try {
            // invoke with a null target needs a static method; an instance method throws, and that
            // is caught.
            Object value = Class.forName(className).getMethod(methodName, String.class, String.class)
                    .invoke(null, key, defaultValue);
            return value instanceof String ? (String) value : defaultValue;
        } catch (Exception | LinkageError e) {
            return defaultValue;
        }
    }
}
