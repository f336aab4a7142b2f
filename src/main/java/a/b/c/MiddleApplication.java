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
    public native void onCreate();

    private native void Ϳ();
}
