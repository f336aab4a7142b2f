/*
 * Singleton between the game and the ad and billing layers. The application calls
 * init(Application, …) once to ready the ad layer. The activity calls init(Context, Activity, …),
 * which stores the static activity that every later ad, pay and dialog call uses. UI work from
 * otherExit, addAgeView and addKefu is posted to the main looper through helper runnables that
 * read and write this instance's package-private fields. The dialogShowing, payInProgress and
 * rewarded flags allow one exit dialog and one payment at a time and decide whether a rewarded
 * video reports failure.
 */
package a.b.c;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ad.core.AdManager;
import billing.BillingService;
import com.example.vivo_4424_adsdk.StringCodec;
import com.gu.mobilead.GudaAd;
import protector.runtime.natives.NativeBridge;

public class middleClass {

    /**
     * Passed to BillingService.pay, and onActivityResult forwards only results that carry it.
     */
    private static final int REQUEST_CODE = 122;
    private static middleClass instance;
    private static boolean initialized = false;
    static Activity activity;

    static {
        NativeBridge.classesInit0(19);
    }

    /**
     * Created lazily with no locking, so the first call should come from one thread, such as the
     * main one.
     */
    public static middleClass getInstance() {
        if (instance == null) {
            instance = new middleClass();
        }
        return instance;
    }

    public void init(final Context context,final Activity act,boolean isFirst,boolean isHuaweiTest) {
        // Stored statically and replaced by onResume, so later calls go to the most recently
        // created or resumed activity.
        activity = act;
        if (isFirst) {
            // The launch shows the splash ad.
            AdManager.O000000o().O000000o(act, StringCodec.decode("ea82c71ee8c051"), new middleClass$5(this));
        }
    }

    /**
     * Lifecycle hooks and the exit dialog's yes button finish here. A null callback is skipped.
     */
    static void Ϳ(MiddleOnCallBack callBack) {
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    private native static void Ϳ(Activity activity);

    public void onResume(final Activity act,MiddleOnCallBack callBack) {
        activity = act;
        Ϳ(callBack);
    }

    public void onStart(MiddleOnCallBack callBack) {
        Ϳ(callBack);
    }

    public void onPause(Activity act,MiddleOnCallBack callBack) {
        Ϳ(callBack);
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        // Closes ads on the stored activity, which is the last one passed to init or onResume and
        // not necessarily the one being destroyed.
        GudaAd.closeAd(activity);
        Ϳ(callBack);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            BillingService.onActivityResult(resultCode, data);
        }
    }

    /**
     * Asks on the main thread (middleClass$3), whichever thread calls.
     */
    public void otherExit(final MiddleOnCallBack callBack) {
        // Ignores the request while a dialog is up. middleClass$3 clears the flag when either
        // button is pressed.
        if (dialogShowing) {
            return;
        }
        dialogShowing = true;
        exitCallBack = callBack;
        handler.post(new middleClass$3(this));
    }

    boolean dialogShowing = false;
    AlertDialog ageDialog;
    MiddleOnCallBack exitCallBack;

    public void addAgeView(final Activity act) {
        // The ImageView is created on the caller's thread from act, and the dialog is built around
        // it later on the main thread.
        uiHandler.post(new middleClass$6(this, new ImageView(act)));
    }

    Button kefuButton;
    FrameLayout.LayoutParams kefuParams;
    private String kefuCallback;
    /**
     * The button goes on the activity on the main thread (middleClass$1), whichever thread calls.
     */
    public void addKefu(final Button button,final FrameLayout.LayoutParams params,final String callbackFunc) {
        // Kept in fields because middleClass$1 reads them only when it runs on the main thread.
        kefuButton = button;
        kefuParams = params;
        kefuCallback = callbackFunc;
        handler.post(new middleClass$1(this));
    }

    public void InsertAD(final boolean LandscapeOrPortraitOrLittle) {
        // Results go only to the logging listener middleClass$5, so the game gets no callback.
        GudaAd.showInsert(activity, new middleClass$5(this));
    }

    /**
     * handler and uiHandler both post to the main looper, so runnables from addKefu, otherExit and
     * addAgeView run in the order they were posted.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    boolean rewarded = false;
    /**
     * Shows the age tip built by addAgeView.
     */
    public final void Ϳ() {
        // Throws NullPointerException if called before middleClass$6 has built ageDialog.
        ageDialog.show();
    }

    /**
     * The static initialized flag readies the ad layer once per process. The callback still hears
     * onSuccess on every call, including repeats.
     */
    public void init(final Application app, MiddleApplcaitonCallBack callBack) {
        if (!initialized) {
            initialized = true;
            GudaAd.init(app, app.getClassLoader());
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void Video(final boolean LandOrmore, MiddleADCallBack callBack) {
        // Reset before each show so that middleClass$2's close or fail event reports onFail unless
        // this video's reward arrived first.
        rewarded = false;
        GudaAd.displayRewardVideoAd(activity, new middleClass$2(this, callBack), "");
    }

    public void Pay(final String proctId, final String oderId, MiddlePayCallBack callBack) {
        // A second Pay while one is pending returns without calling its callback. middleClass$4
        // clears the flag on success, failure or cancel.
        if (payInProgress) {
            return;
        }
        payInProgress = true;
        BillingService.pay(activity, proctId, oderId, REQUEST_CODE, new middleClass$4(this, callBack));
    }

    boolean payInProgress = false;

    private Handler uiHandler = new Handler(Looper.getMainLooper());

}
