package a.b.c;

import android.view.View;

import protector.runtime.natives.NativeBridge;

/**
 * Keeps parent so that its dialog button listeners can reach it.
 */
final class middleClass$7$2 implements View.OnClickListener{
    final middleClass$7 parent;

    static {
      NativeBridge.classesInit0(13);
    }
            
    middleClass$7$2(middleClass$7 parent){
      this.parent=parent;
    }
        @Override
        public final native void onClick(View v);

        }
