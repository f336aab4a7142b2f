package a.b.c;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import protector.runtime.natives.NativeBridge;

public class middleActivity extends Activity {
    /**
     * True from construction, before onCreate runs.
     */
    boolean resumed = true;

    static {
        NativeBridge.classesInit0(27);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState) ;

      private native void Ϳ() ;
    /**
     * Android calls this with results of activities started from this one, using the requestCode
     * they were started with.
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
