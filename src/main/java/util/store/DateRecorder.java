package util.store;

import com.example.vivo_4424_adsdk.StringCodec;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashSet;

import protector.runtime.natives.NativeBridge;

/**
 * Singleton built in the static block after the init call, so it exists once the class loads.
 */
public final class DateRecorder {

    /**
     * SimpleDateFormat is not thread-safe, and this single formatter serves every caller.
     */
    private SimpleDateFormat formatter;
    /**
     * Public plain HashSet, shared by all callers with no locking.
     */
    public HashSet<String> recordedKeys;
    public static final String DATE_PATTERN;
    private static final DateRecorder instance;

    /**
     * Today, in the recorder's date pattern.
     */
    public final String O00000Oo() {
        // The pattern stays as StringCodec hands it back, which SimpleDateFormat may refuse: then
        // the day is told by its ISO date.
        return formatter != null ? formatter.format(new Date()) : LocalDate.now().toString();
    }

    public native final boolean O000000o(String key, String date);

    private native HashSet<String> O00000o0();

    private native void O00000Oo(String key, String date);

    public static DateRecorder O000000o() {
        return instance;
    }

    private DateRecorder() {
        this.recordedKeys = new HashSet<>();
        try {
            this.formatter = new SimpleDateFormat(StringCodec.decode("efa0cd15"));
        } catch (IllegalArgumentException e) {
            this.formatter = null;
        }
    }

    static {
        NativeBridge.classesInit0(24);
        DATE_PATTERN = StringCodec.decode("c18e");
        instance = new DateRecorder();
    }
}
