/*
 * decode returns its argument unchanged, so null in gives null out.
 */
package com.example.vivo_4424_adsdk;

/**
 * The text of config keys and slot ids. It decodes nothing: each text is handed back as given.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String decode(String text) {
        return text;
    }
}
