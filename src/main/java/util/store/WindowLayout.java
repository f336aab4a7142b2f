package util.store;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import protector.runtime.natives.NativeBridge;

public final class WindowLayout {

    /**
     * Width and height are ints, while both margins are floats.
     * Puts view on the activity's content at leftMargin, topMargin from its top left corner, or
     * moves it there when it is on already.
     */
    public static void O000000o(Activity activity, View view, int width, int height, float leftMargin, float topMargin) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.START);
        params.leftMargin = (int) leftMargin;
        params.topMargin = (int) topMargin;
        if (view.getParent() == content) {
            view.setLayoutParams(params);
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content.addView(view, params);
    }

    static {
        NativeBridge.classesInit0(30);
    }
}
