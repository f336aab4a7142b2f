/*
 * String readers that take a Context with an asset name, a Context alone, or an InputStream; all
 * three methods are private, static and native.
 */
package util.store;

import android.content.Context;

import java.io.InputStream;

import protector.runtime.natives.NativeBridge;

public final class AssetReader {

    private native static String O000000o(Context context, String assetName);

    private native static String O000000o(Context context);

    private native static String O000000o(InputStream inputStream);

    static {
        NativeBridge.classesInit0(93);
    }
}
