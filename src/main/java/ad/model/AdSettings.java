/*
 * Ad configuration, built either with fixed defaults or from a JSON string in which each field is
 * read under a key that StringCodec decodes. Integer flags become booleans by comparing with 1.
 * Any exception during parsing puts most fields back to fallback values, and every other method is
 * native.
 */
package ad.model;

import com.example.vivo_4424_adsdk.StringCodec;

import protector.runtime.natives.NativeBridge;

import org.json.JSONObject;

public final class AdSettings {

    public boolean enabled;
    public int cacheSize;
    public int maxAds;
    public int retryCount;
    public boolean autoPlay;
    public boolean muted;
    public String placementId;
    public boolean skipEnabled;
    public boolean preload;
    public int timeoutSeconds;
    public long cacheTime;

    /**
     * Fields not set here keep Java defaults: cacheSize, maxAds and cacheTime are 0, and
     * placementId is null.
     */
    public AdSettings() {
        this.enabled = true;
        this.retryCount = 5;
        this.autoPlay = true;
        this.muted = true;
        this.skipEnabled = false;
        this.timeoutSeconds = -1;
        this.preload = false;
    }

    private native int O00000o0();

    private native void O000000o(int value);

    private native void O000000o(String value);

    private native void O00000Oo(int value);

    private native int O00000oO();

    private native boolean O000000o();

    private native boolean O00000Oo();

    private native void O000000o(boolean value);

    private native void O00000Oo(boolean value);

    private native void O000000o(long value);

    private native void O00000o0(int value);

    private native void O00000o0(boolean value);

    private native String O0000OOo();

    private native int O0000O0o();

    private native long O00000oo();

    private native boolean O00000o();

    /**
     * The defaults are set first, so the fields the catch block leaves alone still hold them after
     * a failed parse.
     */
    public AdSettings(String json) {
        this.enabled = true;
        this.retryCount = 5;
        this.autoPlay = true;
        this.muted = true;
        this.skipEnabled = false;
        this.timeoutSeconds = -1;
        this.preload = false;
        try {
            JSONObject object = new JSONObject(json);
            // A flag is true only for 1. Here a missing key falls back to 1, giving true, while 0
            // or 2 give false.
            this.enabled = object.optInt(StringCodec.decode("cb9ec815"), 1) == 1;
            this.cacheSize = object.optInt(StringCodec.decode("c18ec840"), 0);
            this.maxAds = object.optInt(StringCodec.decode("cf9b"), 0);
            // A missing key gives 0 here, not the 5 that the no-argument constructor uses.
            this.retryCount = object.optInt(StringCodec.decode("c18fdd"), 0);
            this.autoPlay = object.optInt(StringCodec.decode("c18ec843"), 0) == 1;
            this.muted = object.optInt(StringCodec.decode("c19aca"), 1) == 1;
            this.placementId = object.optString(StringCodec.decode("c199d1"), "");
            this.cacheTime = object.optLong(StringCodec.decode("d682ca"), 0L);
            this.skipEnabled = object.optInt(StringCodec.decode("c081c8"), 0) == 1;
            this.preload = object.optInt(StringCodec.decode("cc9edd10fe"), 0) == 1;
            this.timeoutSeconds = object.optInt(StringCodec.decode("cc84da05"), -1);
        } catch (Exception e) {
            // Malformed input such as "abc" ends here. enabled and autoPlay end true, muted false,
            // the numbers 0 and placementId empty, while skipEnabled, preload and timeoutSeconds
            // keep false, false and -1.
            this.cacheSize = 0;
            this.maxAds = 0;
            this.enabled = true;
            this.retryCount = 0;
            this.autoPlay = true;
            this.cacheTime = 0L;
            this.placementId = "";
            this.muted = false;
        }
    }

    static {
        NativeBridge.classesInit0(6);
    }
}
