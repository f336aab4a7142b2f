package a.b.c;

import protector.runtime.natives.NativeBridge;

/**
 * Runnable bound to one middleClass. The body of run is native.
 */
final class middleClass$3 implements Runnable{
       final middleClass owner;

          static {
            NativeBridge.classesInit0(9);
          }

          middleClass$3(middleClass owner){
            this.owner=owner;
          }
        
            @Override
            public final native void run() ;

        }
