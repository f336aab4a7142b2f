/*
 * Three operations on a text and a key: two return strings, one returns a boolean.
 */
package app.codec;

public interface StringCodec {

    String O000000o(String text, String key);

    String O00000Oo(String text, String key);

    boolean O00000o0(String text, String key);

}
