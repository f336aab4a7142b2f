/*
 * Result listener shared by the splash request and insert ads. It only logs the result through its
 * string form and tells the game nothing.
 */
package a.b.c;

import android.util.Log;

import com.example.mi.UnitAdResult;
import com.example.mi.UniteCallBack;
import protector.runtime.natives.NativeBridge;

/**
 * Receives a UnitAdResult on behalf of its owner.
 */
final class middleClass$5 implements UniteCallBack {
      final middleClass owner;

      static {
        NativeBridge.classesInit0(4);
      }
      
      middleClass$5(middleClass owner){
        this.owner=owner;
      }
      @Override
      public final void callResult(UnitAdResult result) {
        Log.i("middleClass", "ad " + result);
      }
      
}
