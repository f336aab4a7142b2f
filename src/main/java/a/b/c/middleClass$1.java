package a.b.c;

import protector.runtime.natives.NativeBridge;

/**
 * Runnable bound to one middleClass. The body of run is native.
 */
final class middleClass$1 implements Runnable {
            final middleClass owner;

            static {
              NativeBridge.classesInit0(7);
            }
            
            middleClass$1(middleClass owner){
              this.owner=owner;
            }

            @Override
            public final native void run();

}
