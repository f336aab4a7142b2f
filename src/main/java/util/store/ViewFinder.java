package util.store;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import protector.runtime.natives.NativeBridge;

/**
 * Static lookups over a view tree by class or text. The generic forms return the requested View
 * subtype.
 */
public final class ViewFinder {

    /**
     * The first view of the given class in the tree under view (view itself first, then its
     * children depth-first), or null.
     */
    public static <T extends View> T O000000o(View view, Class<T> clazz) {
        if (clazz.isInstance(view)) {
            return clazz.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = O000000o(group.getChildAt(i), clazz);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static native List<View> O000000o(View view);

    private static native void O000000o(View view, String text, List<TextView> list);

    private static native List<TextView> O000000o(View view, String text);

    /**
     * Takes and returns doubles rather than views.
     */
    public static native double[] O000000o(double value, double multiplier);

    private static native <T extends View> List<T> O00000Oo(View view, Class<T> clazz);

    private static native void O00000Oo(View view);

    private static native <T extends View> T O00000o0(View view, Class<T> clazz);

    static {
        NativeBridge.classesInit0(56);
    }
}
