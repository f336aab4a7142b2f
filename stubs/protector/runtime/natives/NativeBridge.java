// Stand-in for the protector's runtime, which registered the compiled method bodies of each class
// from a native library that is not here. With no library there is nothing to register.
package protector.runtime.natives;

public final class NativeBridge {

    private NativeBridge() {
    }

    public static void classesInit0(int index) {
    }
}
