/*
 * Routes one billing result back to the game. Each of the three outcomes clears the owner's
 * payInProgress flag before telling the callback, so Pay accepts a new request, even one started
 * from inside the callback.
 */
package a.b.c;

import com.gu.sdk.bridge.StateListener;
import protector.runtime.natives.NativeBridge;

/**
 * Pay listener holding the owner and the pay callback.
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
          public final void Ϳ() {
            owner.payInProgress = false;
            callBack.onSuccess();
          }

        @Override
        public final void Ԩ() {
          owner.payInProgress = false;
          callBack.onFail();
        }

        @Override
          public final void ԩ() {
            owner.payInProgress = false;
            callBack.onCancel();
          }

    }
