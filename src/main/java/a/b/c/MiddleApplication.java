package a.b.c;

import android.app.Application;
import android.content.Context;

import protector.runtime.natives.NativeBridge;

public class MiddleApplication extends Application {
    static {
        // Runs once at class load, before Android calls onCreate on the instance.
        NativeBridge.classesInit0(11);
    }

    private static native String Ϳ(Context context);

    private static native String Ԩ(Context context);

    @Override
    public void onCreate() {
        super.onCreate();
        Ϳ();
    }

    /**
     * Readies the middle layer, and through it the ad layer. The game's own callback, if any, is
     * handed in by its own init call.
     */
    private void Ϳ() {
        middleClass.getInstance().init(this, null);
    }
}
