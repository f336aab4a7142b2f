/*
 * Implements ViewAttacher with both methods native. The view field starts null and is returned by
 * the private static getView.
 */
package app.overlay;

import android.app.Activity;
import android.view.View;

import protector.runtime.natives.NativeBridge;

public final class LayoutOverlay implements ViewAttacher{
  
  
  View view;

  static {
     NativeBridge.classesInit0(43);
  }
  
  public LayoutOverlay(){
  }
  
   private static View getView(LayoutOverlay overlay){
     return overlay.view;
   } 
   
  @Override
  public final native void O000000o(Activity activity);
 
  @Override
  public final native void O000000o();
}
