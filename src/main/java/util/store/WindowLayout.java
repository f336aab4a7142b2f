package util.store;

import android.app.Activity;
import android.view.View;

import protector.runtime.natives.NativeBridge;

public final class WindowLayout {

    /**
     * Width and height are ints, while both margins are floats.
     */
    public static native void O000000o(Activity activity, View view, int width, int height, float leftMargin, float topMargin);

    static {
        NativeBridge.classesInit0(30);
    }
}
