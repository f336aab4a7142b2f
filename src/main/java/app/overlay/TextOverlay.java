/*
 * Implements ViewAttacher with both methods native. The constructor stores only a resource id and
 * a text, so the text view, the hide task, the view and the title stay null here. The private
 * static getView returns the view field.
 */
package app.overlay;

import android.app.Activity;
import android.view.View;

import com.hihonor.adsdk.common.uikit.phone.hwtextview.widget.HwTextView;

import protector.runtime.natives.NativeBridge;

public final class TextOverlay implements ViewAttacher{
  private HwTextView textView;
  private Runnable hideTask;
  
  private String text;
  
  View view;
  
  private int resId;
  private String title;

  static {
     NativeBridge.classesInit0(99);
  }

  public TextOverlay(int resId,String text){
     this.resId=resId;
     this.text=text;
  }
  
   private static View getView(TextOverlay overlay){
     return overlay.view;
   } 
   
  @Override
  public final native void O000000o(Activity activity);
 
  @Override
  public final native void O000000o();
}
