/*
 * Hosts the game screen: on creation it hands itself to the middle layer singleton as both context
 * and activity, and it forwards each activity result so that billing results reach the pay flow.
 */
package a.b.c;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import protector.runtime.natives.NativeBridge;

public class middleActivity extends Activity {
    boolean resumed = true;

    static {
        NativeBridge.classesInit0(27);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A first start (no saved state) shows the splash; a re-creation does not.
        middleClass.getInstance().init(this, this, savedInstanceState == null, false);
    }

      private native void Ϳ() ;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after super; middleClass passes on only results carrying its own billing request
        // code.
        middleClass.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
