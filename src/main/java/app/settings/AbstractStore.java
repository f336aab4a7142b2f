/*
 * Base store that maps ad records to callbacks in insertion order and keeps a private JSON object.
 * Its methods over both are native, and subclasses supply two strings.
 */
package app.settings;

import ad.model.AdRecord;
import ad.model.AdSettings;

import java.util.LinkedHashMap;

import protector.runtime.natives.NativeBridge;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AbstractStore {

    /**
     * AdRecord keeps Object's equals and hashCode, so each record instance is its own key, even
     * when two records have equal fields.
     */
    protected LinkedHashMap<AdRecord, StoreCallback> entries = new LinkedHashMap<>();

    private JSONObject json = new JSONObject();

    static {
        NativeBridge.classesInit0(27);
    }

    public final native void O000000o(int index, AdSettings settings);

    public final native void O000000o(AdRecord record, StoreCallback callback);

    public final native int O00000o();

    public final native JSONArray O00000o0();

    public final native boolean O000000o(int type);

    protected abstract String O00000Oo();

    private native void O00000oO();

    public abstract String O000000o();

    private native void O00000oo();
}
