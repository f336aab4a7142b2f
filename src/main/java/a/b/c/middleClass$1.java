package a.b.c;

import protector.runtime.natives.NativeBridge;

/**
 * Runnable bound to one middleClass: it puts the customer-service button that addKefu keeps on
 * the activity.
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
            public final void run() {
              owner.kefuButton.setOnClickListener(new middleClass$7(owner));
              middleClass.activity.addContentView(owner.kefuButton, owner.kefuParams);
            }

}
