package a.b.c;

import com.gu.pt.NativeUtil;

/**
 * Runnable bound to one middleClass. The body of run is native.
 */
final class middleClass$1 implements Runnable {
            final middleClass owner;

            static {
              NativeUtil.classesInit0(7);
            }
            
            middleClass$1(middleClass owner){
              this.owner=owner;
            }

            @Override
            public final native void run();

}
