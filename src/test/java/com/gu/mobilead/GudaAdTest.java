/*
 * Tests the ad layer's banner, close, settings and drag helpers on a plain activity whose content
 * is one FrameLayout. The config is static and setData replaces it wholesale, so each test sets
 * what it needs through config. Timed behaviour such as the banner loop is driven by advancing the
 * main looper's clock with idleFor. Banners land in a wrapper view that is the container's first
 * child.
 */
package com.gu.mobilead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ad.core.AdManager;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GudaAdTest {

    /**
     * The config key under which the banner settings are read.
     */
    private static final String BANNER = "ea82c71ee8d063";

    private final List<String> heard = new ArrayList<>();
    private final GudaAdCallback callback = (result, msg) -> heard.add(result + (msg.isEmpty() ? "" : ":" + msg));
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /**
     * Replaces the whole config with one BANNER entry, so settings from an earlier call or test do
     * not carry over.
     */
    private static void config(String banner) throws Exception {
        GudaAd.setData(new JSONObject("{\"" + BANNER + "\":" + banner + "}"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View bannerView() {
        // The first child of the wrapper, which is the banner currently shown.
        return ((ViewGroup) container.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void bannerShowsLoopsAndCloses() throws Exception {
        config("{\"c199d1\":\"slot-b\",\"d682ca\":30000}");
        // The config value 30000 reads back as 30, which matches the 30 seconds after which the
        // banner is replaced below.
        assertEquals(30, GudaAd.getBannerLoopTime());
        GudaAd.showBanner(activity, container, callback);
        // A second showBanner before the looper runs adds no second wrapper, so the container
        // still holds one child.
        GudaAd.showBanner(activity, container, callback);
        idle();
        assertEquals(1, container.getChildCount());
        View first = bannerView();
        first.performClick();
        // Repeated clicks on the same banner report CLICKAD only once.
        first.performClick();
        assertEquals(List.of("LOADAD", "SHOWAD", "CLICKAD"), heard);

        // After 30 seconds a new view replaces the banner in the same wrapper and two more events
        // are logged, five in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(1, container.getChildCount());
        assertTrue(bannerView() != first);
        assertEquals(5, heard.size());

        GudaAd.closeBanner(activity);
        heard.clear();
        // Once the banner is closed, 60 more seconds bring no views and no events, so closing also
        // stops the loop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(0, container.getChildCount());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void aBannerClosedWhileItLoadsHearsNoTimeout() throws Exception {
        config("{\"c199d1\":\"slot-b\",\"cc84da05\":1}");
        GudaAd.showBanner(activity, container, callback);
        // Runs only the first posted task, so the banner is still loading when it is closed; with
        // cc84da05 at 1, two seconds pass with nothing reported.
        shadowOf(Looper.getMainLooper()).runOneTask();
        GudaAd.closeBanner(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(heard.isEmpty());
    }

    @Test
    public void bannerMistakesReachTheCallback() throws Exception {
        // A null container fails with the no-container message. The next call uses a config
        // without c199d1 and the extra "menu" argument. Both failures arrive in call order, and
        // nothing is added.
        GudaAd.showBanner(activity, null, callback);
        config("{\"d682ca\":0}");
        GudaAd.showBanner(activity, container, callback, "menu");
        idle();
        assertEquals(List.of("FAILAD:no container", "FAILAD:empty slot id"), heard);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void settingsSwitchAndDailyLimit() throws Exception {
        // init stores the application in GuContext, and setData(null) is accepted before the real
        // config is set.
        GudaAd.init(activity.getApplication(), getClass().getClassLoader());
        assertSame(activity.getApplication(), GudaAd.GuContext);
        GudaAd.setData(null);

        config("{\"c199d1\":\"slot-b\",\"cb9ec815\":0}");
        // With cb9ec815 at 0, the show is refused as switched off.
        GudaAd.showBanner(activity, container, callback);
        idle();
        assertEquals(List.of("FAILAD:ad switched off"), heard);

        config("{\"c199d1\":\"slot-b\",\"cf9b\":1}");
        GudaAd.showBanner(activity, container, callback);
        idle();
        // With cf9b at 1, the second show in a row is refused with the daily-limit failure, which
        // is the last event logged.
        GudaAd.showBanner(activity, container, callback);
        idle();
        assertEquals("FAILAD:daily limit reached", heard.get(heard.size() - 1));
    }

    @Test
    public void closeAdClearsEveryAd() throws Exception {
        GudaAd.setData(new JSONObject("{\"" + BANNER + "\":{\"c199d1\":\"slot-b\"},"
                + "\"ea82c71ee8da\":{\"c199d1\":\"slot-i\"},\"ea82c71ee8dd\":{\"c199d1\":\"slot-f\"},"
                + "\"ea82c71ee8c051\":{\"c199d1\":\"slot-s\"}}"));
        GudaAd.showBanner(activity, container, callback);
        // The banner plus two feed shows under one key leave two children in the container, and
        // showInsert sets the interstitial flag.
        GudaAd.showJson(activity, "ea82c71ee8dd", container, callback);
        GudaAd.showJson(activity, "ea82c71ee8dd", container, callback);
        GudaAd.showInsert(activity, callback);
        // Shows one more ad kind through AdManager, so that closeAd is checked against it too.
        AdManager.O000000o().O000000o(activity, "ea82c71ee8c051", callback);
        idle();
        assertEquals(2, container.getChildCount());
        assertTrue(GudaAd.getIsShowInsert());

        // One closeAd empties the container, clears the interstitial flag and leaves no view with
        // "Ad slot" text anywhere in the window.
        GudaAd.closeAd(activity);
        idle();
        assertEquals(0, container.getChildCount());
        assertFalse(GudaAd.getIsShowInsert());
        ArrayList<View> ads = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(ads, "Ad slot", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(ads.isEmpty());
    }

    @Test
    public void dpPlacesAndDrags() {
        Button button = new Button(activity);
        container.addView(button);
        int[] clicks = {0};
        button.setOnClickListener(v -> clicks[0]++);
        // dp moves the button out of the container into the activity's content frame at 10, 20.
        GudaAd.dp(activity, button, 10, 20);
        assertSame(activity.findViewById(android.R.id.content), button.getParent());

        touch(button, MotionEvent.ACTION_DOWN, 100, 100);
        // Eight moves of 2.5 pixels drag the button 20 pixels each way, so the margins go from 10
        // and 20 to 30 and 40, and the drag swallows the click.
        for (int i = 1; i <= 8; i++) {
            touch(button, MotionEvent.ACTION_MOVE, 100 + 2.5f * i, 100 + 2.5f * i);
        }
        touch(button, MotionEvent.ACTION_UP, 120, 120);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        assertEquals(30, params.leftMargin);
        assertEquals(40, params.topMargin);
        assertEquals(0, clicks[0]);

        // A press and release at the same point still counts as a click.
        touch(button, MotionEvent.ACTION_DOWN, 120, 120);
        touch(button, MotionEvent.ACTION_UP, 120, 120);
        assertEquals(1, clicks[0]);
    }

    /**
     * Down time and event time are both the current uptime, and the coordinates are relative to
     * the view.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void bannerCacheLetsTheOldestBannerGo() throws Exception {
        // With d682ca at 1000, the first wrapper keeps its banner at 2 seconds and is empty by 3,
        // while the container still holds exactly one child.
        config("{\"c199d1\":\"slot-b\",\"d682ca\":1000}");
        GudaAd.showBanner(activity, container, callback);
        idle();
        ViewGroup first = (ViewGroup) container.getChildAt(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, first.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, first.getChildCount());
        assertEquals(1, container.getChildCount());
        // Stops the loop so its timers do not keep running after this test.
        GudaAd.closeBanner(activity);
    }
}
