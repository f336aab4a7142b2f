/*
 * Concrete store whose two string methods are native; a single shared instance is reached through
 * Holder.
 */
package app.settings;

import protector.runtime.natives.NativeBridge;

public final class DefaultStore extends AbstractStore {

    @Override
    public final native String O000000o();

    @Override
    protected final native String O00000Oo();

    private native static DefaultStore O00000oO();

    static {
        NativeBridge.classesInit0(98);
    }

    public static final class Holder {

        /**
         * Created when Holder is first initialized, on the first getInstance call. The JVM does
         * that once and thread-safely.
         */
        private static final DefaultStore instance = new DefaultStore();

        private Holder() {}

        public static DefaultStore getInstance() {
            return instance;
        }
    }
}
