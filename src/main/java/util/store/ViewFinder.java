/*
 * Native static helpers over views. The public ones return a T from a view and a class, or a
 * double array from two doubles. The private ones build or fill lists of views and text views.
 */
package util.store;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import protector.runtime.natives.NativeBridge;

public final class ViewFinder {

    public static native <T extends View> T O000000o(View view, Class<T> clazz);

    private static native List<View> O000000o(View view);

    private static native void O000000o(View view, String text, List<TextView> list);

    private static native List<TextView> O000000o(View view, String text);

    public static native double[] O000000o(double value, double multiplier);

    private static native <T extends View> List<T> O00000Oo(View view, Class<T> clazz);

    private static native void O00000Oo(View view);

    private static native <T extends View> T O00000o0(View view, Class<T> clazz);

    static {
        NativeBridge.classesInit0(56);
    }
}
