/*
 * StringCodec that holds a second StringCodec, created by reflection from a class name in its
 * private constructor. All three interface methods are native.
 */
package app.codec;

import protector.runtime.natives.NativeBridge;

public final class CodecProxy implements StringCodec {

    private StringCodec delegate;

    static {
        NativeBridge.classesInit0(44);
    }

    // Instantiates the wrapped codec from its class name.
    private CodecProxy(String className) {
        // A missing class becomes IllegalArgumentException carrying the name, and the two access
        // and instantiation failures carry their messages. A class that is not a StringCodec still
        // throws ClassCastException.
        try {
            delegate = (StringCodec) Class.forName(className).newInstance();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(className);
        } catch (InstantiationException e) {
            throw new IllegalArgumentException(e.getMessage());
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    @Override
    public final native String O000000o(String text, String key);

    @Override
    public final native String O00000Oo(String text, String key);

    @Override
    public final native boolean O00000o0(String text, String key);

}
