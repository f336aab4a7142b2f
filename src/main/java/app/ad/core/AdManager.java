package app.ad.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.honor.widget.LycView;
import com.gu.mobilead.GudaAdCallback;
import com.huawei.adType.BannerAd;
import com.huawei.adType.FeedAd;
import com.huawei.adType.HuaweiFeedAdLoader;
import com.huawei.adType.InterstitialAd;
import com.huawei.adType.RewardAdProvider;
import com.huawei.adType.SplashAdProvider;

import protector.runtime.natives.NativeBridge;

import org.json.JSONObject;

public class AdManager {

    /**
     * The constructor is private, so no class outside this one can create another instance; the
     * static O000000o() returns one.
     */
    private static AdManager instance;

    /**
     * This handler is bound to the main looper, so posted tasks run on the UI thread whatever
     * thread posts them.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each provider gets this manager during field initialization, before later fields such as the
     * JSON objects are assigned. A provider constructor that reads them would see null.
     */
    private BannerAd huaweiAd = new BannerAd(this);
    private InterstitialAd splashAd = new InterstitialAd(this);
    private RewardAdProvider feedAd = new RewardAdProvider(this);
    private FeedAd interstitialAd = new FeedAd(this);
    private HuaweiFeedAdLoader rewardAd = new HuaweiFeedAdLoader(this);
    private SplashAdProvider bannerAd = new SplashAdProvider(this);

    JSONObject extras = new JSONObject();
    private JSONObject requestJson = new JSONObject();

    private JSONObject eventJson = new JSONObject();
    private JSONObject statsJson = new JSONObject();

    public LycView topView;
    public LycView bottomView;
    public boolean showing;
    public int retries;
    public FrameLayout container;

    static {
        NativeBridge.classesInit0(106);
    }

    private AdManager() {
    }

    public final native void O000000o(final Activity activity, final GudaAdCallback callback,
                                      final ViewGroup adContainer, final String adPlacement);

    public final native void O000000o(Activity activity, final GudaAdCallback callback, AdConfig.AdRequest request);

    public final native void O000000o(Activity activity, String adType, GudaAdCallback callback);

    public final native FrameLayout O000000o(final Activity activity, final boolean load);

    private static native void O0000O0o();

    public final native void O00000Oo();

    public final native void O00000o();

    public final native void O00000o0();

    public final native void O00000oO();

    public static native AdManager O000000o();

    private static native void O00000oo();

    private static native void O000000o(Activity activity, ViewGroup parent);

    private native LycView O0000OOo();

    private native LycView O0000Oo0();

}
