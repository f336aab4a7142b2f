/*
 * Holds two port numbers picked at random once at class load, and AdRequest, a mutable bundle of
 * request fields built by a static factory. Each class runs its NativeBridge.classesInit0 setup
 * before any other static code.
 */
package app.ad.core;

import protector.runtime.natives.NativeBridge;

public abstract class AdConfig {

    public static int pingPort;
    public static int tracePort;

    static {
        NativeBridge.classesInit0(23);
        // Math.random() lies in [0, 1), so each port falls in 5000..6999. For example, 0.5 gives
        // 1000 + 5000 = 6000. The two ports are drawn independently and can be equal.
        pingPort = (int) (Math.random() * 2000.0) + 5000;
        tracePort = (int) (Math.random() * 2000.0) + 5000;
    }

    public static final class AdRequest {

        static {
            NativeBridge.classesInit0(74);
        }

        /**
         * A request for one ad of the slot pid, live (enabled) until it fails or times out.
         */
        public static AdRequest O000000o(String appId, String pid) {
            AdRequest request = new AdRequest();
            request.appId = appId;
            request.slotId = pid;
            // Every other field keeps its Java default (0, false or null) until it is set.
            // AdManager sets placement afterwards, and that value picks the ad type.
            request.adCount = 1;
            request.enabled = true;
            return request;
        }

        public String appId;
        public String slotId;

        public int width;
        public int height;
        public int adCount;
        public String extra;

        public boolean debug;

        public String language;

        public boolean muted;
        public boolean autoPlay;
        public boolean landscape;

        public boolean enabled;

        public String title;

        public long expireTime;

        public String placement;

        public boolean useCache;

        public boolean preload;

        public int index;

        public String token;

        public boolean testMode;

        public boolean showClose;

        public String country;

        public final native AdRequest O000000o();
    }

    private static native int O000000o();

    private static native int O00000Oo();

}
