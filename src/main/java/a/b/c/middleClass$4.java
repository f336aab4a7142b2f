package a.b.c;

import com.gu.sdk.bridge.StateListener;
import protector.runtime.natives.NativeBridge;

/**
 * Pay listener holding the owner and the pay callback. Its three callback bodies are native.
 */
final class middleClass$4 implements StateListener {
        final middleClass owner;
        final MiddlePayCallBack callBack;

        static {
          NativeBridge.classesInit0(3);
        }
       
        middleClass$4(middleClass owner,MiddlePayCallBack callBack){
          this.owner=owner;
          this.callBack=callBack;
        }

        @Override
          public final native void Ϳ();

        @Override
        public final native void Ԩ();

        @Override
          public final native void ԩ();

    }
