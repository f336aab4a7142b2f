/*
 * Runnable bound to one TextOverlay; its run body is native.
 */
package app.overlay;

import protector.runtime.natives.NativeBridge;

final class TextOverlay$1 implements Runnable{
   final TextOverlay overlay;

   static {
     NativeBridge.classesInit0(57);
   }

   TextOverlay$1(TextOverlay overlay){
     this.overlay=overlay;
   }
   
    @Override
    public final native void run();
}
