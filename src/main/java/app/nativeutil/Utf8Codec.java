/*
 * StringCodec whose three methods are native. The class also exposes CHARSET, a string built in
 * its static initializer.
 */
package app.nativeutil;

import app.codec.StringCodec;

import protector.runtime.natives.NativeBridge;

public final class Utf8Codec implements StringCodec {

    public static final String CHARSET;

    static {
        NativeBridge.classesInit0(26);
        // CHARSET is set only after classesInit0 returns, so a read during that call sees null.
        CHARSET = new String(new char[]{'u', 't', 'f', '-', '8'});
    }

    @Override
    public final native String O000000o(String plain, String key);

    @Override
    public final native String O00000Oo(String cipher, String key);

    @Override
    public final native boolean O00000o0(String text, String key);

}
