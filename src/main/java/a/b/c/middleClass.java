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

import protector.runtime.natives.NativeBridge;

public class middleClass {

    /**
     * Compile-time constant, so the value 122 is inlined wherever it is used.
     */
    private static final int REQUEST_CODE = 122;
    /**
     * These static fields are shared by every caller in the process. activity keeps a strong
     * reference to one Activity for as long as it is set.
     */
    private static middleClass instance;
    /**
     * False when the class loads.
     */
    private static boolean initialized = false;
    private static Activity activity;

    static {
        NativeBridge.classesInit0(19);
    }

    public native static middleClass getInstance();

    /**
     * One of two init overloads: this one takes a Context and an Activity, the other an
     * Application.
     */
    public native void init(final Context context,final Activity act,boolean isFirst,boolean isHuaweiTest);

    private native static void Ϳ(MiddleOnCallBack callBack);

    private native static void Ϳ(Activity activity);

    public native void onResume(final Activity act,MiddleOnCallBack callBack);

    public native void onStart(MiddleOnCallBack callBack);

    public native void onPause(Activity act,MiddleOnCallBack callBack);

    public native void onDestroy(MiddleOnCallBack callBack);

    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    public native void otherExit(MiddleOnCallBack callBack);

    /**
     * Instance fields. Their initializers run on construction, after the static block.
     */
    private boolean dialogShowing = false;
    private AlertDialog ageDialog;

    public native void addAgeView(final Activity act);

    private Button kefuButton;
    private FrameLayout.LayoutParams kefuParams;
    private String kefuCallback;
    public native void addKefu(final Button loadBtn,final FrameLayout.LayoutParams loadParams,final String callbackFunc);

    public native void InsertAD(final boolean LandscapeOrPortraitOrLittle);

    /**
     * Both handlers post to the main thread, whichever thread constructs the instance.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    boolean adShown = false;
    public final native void Ϳ() ;

    public native void init(final Application app, MiddleApplcaitonCallBack callBack);

    public native void Video(final boolean LandOrmore, MiddleADCallBack callBack);

    public native void Pay(final String proctId, final String oderId, MiddlePayCallBack callBack);

    /**
     * False for each new instance.
     */
    boolean payInProgress = false;

    private Handler uiHandler = new Handler(Looper.getMainLooper());

}
