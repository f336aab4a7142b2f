package a.b.c;

import com.gu.pt.NativeUtil;

 /**
  * Unlike the other runnables here, it holds no reference to a middleClass.
  */
 final class middleClass$8 implements Runnable {

        static {
          NativeUtil.classesInit0(0);
        }
       
        @Override
        public final native void run() ;

    }
