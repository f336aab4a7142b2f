/*
 * A single native static method that takes a Context, a URL string and a target ImageView.
 */
package util.store;

import android.content.Context;
import android.widget.ImageView;

import protector.runtime.natives.NativeBridge;

public final class ImageLoader {

    public static native void O000000o(Context context, String url, ImageView imageView);

    static {
        NativeBridge.classesInit0(69);
    }
}
