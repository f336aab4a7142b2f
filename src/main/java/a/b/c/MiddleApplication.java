package a.b.c;

import android.app.Application;
import android.content.Context;

import com.gu.mobilead.GudaAd;

import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

import protector.runtime.natives.NativeBridge;

public class MiddleApplication extends Application {
    static {
        // Runs once at class load, before Android calls onCreate on the instance.
        NativeBridge.classesInit0(11);
    }

    private static native String Ϳ(Context context);

    /**
     * The ad configuration the app ships (res/raw/middle_ads.json): under each ad type's key, the
     * settings of its ads.
     */
    private static String Ԩ(Context context) {
        return new Scanner(context.getResources().openRawResource(R.raw.middle_ads), "UTF-8")
                .useDelimiter("\\A").next();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Ϳ();
    }

    /**
     * Readies the middle layer, and through it the ad layer, then gives the ad layer its
     * configuration. The game's own callback, if any, is handed in by its own init call.
     */
    private void Ϳ() {
        middleClass.getInstance().init(this, null);
        try {
            GudaAd.setData(new JSONObject(Ԩ(this)));
        } catch (JSONException e) {
            // An unreadable configuration leaves the ads without slot ids: their loads fail.
        }
    }
}
