package a.b.c;

import com.gu.sdk.bridge.LifecycleListener;
import protector.runtime.natives.NativeBridge;

/**
 * Holds the owner and the ad callback it reports to, both fixed at construction.
 */
final class middleClass$2 implements LifecycleListener{
            final middleClass owner;
            final MiddleADCallBack callBack;

            static {
              NativeBridge.classesInit0(8);
            }
       
            middleClass$2(middleClass owner,MiddleADCallBack callBack){
              this.owner=owner;
              this.callBack=callBack;
            }

            /**
             * The reward was earned.
             */
            @Override
            public final void Ϳ() {
              owner.rewarded = true;
              callBack.onSuccess();
            }

            /**
             * The ad closed or failed: the game hears it only when no reward came first.
             */
            @Override
            public final void Ԩ() {
              if (!owner.rewarded) {
                callBack.onFail();
              }
            }

        }
