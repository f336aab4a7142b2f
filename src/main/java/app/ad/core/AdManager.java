package app.ad.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.honor.widget.LycView;
import com.gu.mobilead.GudaAdCallback;
import com.gu.mobilead.GudaAdResult;
import com.huawei.adType.AdBase;
import com.huawei.adType.BannerAd;
import com.huawei.adType.BannerAdManager;
import com.huawei.adType.FeedAd;
import com.huawei.adType.HuaweiFeedAdLoader;
import com.huawei.adType.InterstitialAd;
import com.huawei.adType.RewardAdProvider;
import com.huawei.adType.SplashAdProvider;

import ad.model.AdSettings;
import protector.runtime.natives.NativeBridge;
import util.store.PrefsStore;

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
    private BannerAd bannerAd = new BannerAd(this);
    private InterstitialAd interstitialAd = new InterstitialAd(this);
    private RewardAdProvider rewardAd = new RewardAdProvider(this);
    private FeedAd feedAd = new FeedAd(this);
    private HuaweiFeedAdLoader feedAdLoader = new HuaweiFeedAdLoader(this);
    private SplashAdProvider splashAd = new SplashAdProvider(this);

    JSONObject extras = new JSONObject();
    private JSONObject requestJson = new JSONObject();

    private JSONObject eventJson = new JSONObject();
    private JSONObject statsJson = new JSONObject();

    public LycView topView;
    public LycView bottomView;
    public boolean showing;
    public int retries;
    public FrameLayout container;
    private AdManager$1 bannerLoop;

    static {
        NativeBridge.classesInit0(106);
    }

    private AdManager() {
    }

    /**
     * Shows banners in the game's container, a new one each banner loop time (GudaAd.showBanner).
     * A missing container is reported as FAILAD.
     */
    public final void O000000o(final Activity activity, final GudaAdCallback callback,
                               final ViewGroup adContainer, final String adPlacement) {
        if (adContainer == null) {
            callback.result(GudaAdResult.FAILAD, "no container");
            return;
        }
        O00000Oo();
        BannerAdManager banners = BannerAdManager.InstanceHolder.getInstance();
        banners.activity = activity;
        banners.adContainer = adContainer;
        banners.visible = true;
        bannerLoop = new AdManager$1(this, Looper.getMainLooper(), callback, activity, adContainer);
        bannerLoop.sendEmptyMessage(0);
    }

    /**
     * Hands the request on to the ad type whose key is request.placement.
     */
    public final void O000000o(Activity activity, final GudaAdCallback callback, AdConfig.AdRequest request) {
        for (AdBase ad : new AdBase[]{bannerAd, interstitialAd, rewardAd, feedAd, feedAdLoader, splashAd}) {
            if (ad.adType.equals(request.placement)) {
                ad.O000000o(activity, callback, request);
                return;
            }
        }
        callback.result(GudaAdResult.FAILAD, "no ad type " + request.placement);
    }

    /**
     * Requests one ad of the type keyed adType, from the settings kept under that key (GudaAd.setData).
     */
    public final void O000000o(Activity activity, String adType, GudaAdCallback callback) {
        AdSettings settings = new AdSettings(PrefsStore.O000000o().O00000oO(adType, ""));
        AdConfig.AdRequest request = AdConfig.AdRequest.O000000o(activity.getPackageName(), settings.placementId);
        request.placement = adType;
        O000000o(activity, callback, request);
    }

    /**
     * The full-screen ad layer over the activity, made and put on it when create is true; null when
     * there is none and create is false.
     */
    public final FrameLayout O000000o(final Activity activity, final boolean create) {
        if (topView == null && create) {
            topView = new LycView(activity);
            activity.addContentView(topView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return topView;
    }

    private static native void O0000O0o();

    /**
     * Closes the banner: the loop and the timeout of its load end, and the banner leaves the
     * container.
     */
    public final void O00000Oo() {
        if (bannerLoop != null) {
            bannerLoop.removeMessages(0);
        }
        bannerAd.O000000o();
        BannerAdManager banners = BannerAdManager.InstanceHolder.getInstance();
        banners.visible = false;
        FrameLayout banner = banners.O000000o();
        if (banner != null && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        banners.adContainer = null;
    }

    /**
     * Closes every ad on screen: the banner, the full-screen layer and the feed frame.
     */
    public final void O00000o() {
        O00000Oo();
        O00000o0();
        for (FrameLayout view : new FrameLayout[]{bottomView, container}) {
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        bottomView = null;
        container = null;
    }

    /**
     * Closes the full-screen ad (GudaAd.closeInsert): the layer leaves the activity.
     */
    public final void O00000o0() {
        if (topView != null && topView.getParent() != null) {
            ((ViewGroup) topView.getParent()).removeView(topView);
        }
        topView = null;
        showing = false;
    }

    public final native void O00000oO();

    public static AdManager O000000o() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    private static native void O00000oo();

    private static native void O000000o(Activity activity, ViewGroup parent);

    private native LycView O0000OOo();

    private native LycView O0000Oo0();

}
