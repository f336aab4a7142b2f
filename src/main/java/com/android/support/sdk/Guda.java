/*
 * Static holder for one JSON object and a class loader; each set call replaces both, and both
 * start null.
 */
package com.android.support.sdk;

import org.json.JSONObject;

/**
 * Keeps the extra ad data that the ad types hand on, with the loader of the code that reads it.
 */
public final class Guda {

    public static JSONObject otherAdJson;
    public static ClassLoader otherAdLoader;

    private Guda() {
    }

    public static void setOtherAdJsonObect(JSONObject json, ClassLoader classLoader) {
        otherAdJson = json;
        otherAdLoader = classLoader;
    }
}
