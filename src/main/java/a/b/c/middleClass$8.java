/*
 * Stateless Runnable whose work lives entirely in native code; it holds no owner.
 */
package a.b.c;

import protector.runtime.natives.NativeBridge;

 final class middleClass$8 implements Runnable {

        static {
          NativeBridge.classesInit0(0);
        }
       
        @Override
        public final native void run() ;

    }
