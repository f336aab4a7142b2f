/*
 * Drives the interstitial and reward video flows end to end under Robolectric through GudaAd, and
 * checks the order of results the callback hears. Each test does the same steps: it sets the ad
 * data, asks for an ad, and idles the main looper so the load answers posted there arrive. It then
 * taps on-screen views found by their text and compares the whole list of results. setUp gives
 * each entry a slot id, and tests that need a missing slot or other settings call GudaAd.setData
 * again before asking. JUnit builds a new instance per test, so heard starts empty in each one.
 */
package com.huawei.adType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.support.sdk.Guda;
import com.gu.mobilead.GudaAd;
import com.gu.mobilead.GudaAdCallback;
import com.hihonor.adsdk.base.api.reward.RewardExpressAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.model.AdRecord;
import app.ad.core.AdConfig.AdRequest;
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
public class FullScreenAdsTest {

    /**
     * Keys of the ad data entries: the tests drive INSERT's entry through showInsert and REWARD's
     * through displayRewardVideoAd.
     */
    private static final String INSERT = "ea82c71ee8da";
    private static final String REWARD = "ea82c71ee8c177";
    private static final String SPLASH = "ea82c71ee8c051";

    private final List<String> heard = new ArrayList<>();
    /**
     * Records "RESULT" alone when msg is empty and "RESULT:msg" otherwise, so one assertEquals
     * checks both the order and the messages.
     */
    private final GudaAdCallback callback = (result, msg) -> heard.add(result + (msg.isEmpty() ? "" : ":" + msg));
    private Activity activity;
    private ViewGroup content;

    @Before
    public void setUp() throws Exception {
        // setup() takes the activity through create, start and resume, so its content frame exists
        // for ads that are added with addContentView.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        // The insert entry also carries 30000, which interstitialShowsAndCloses expects to read
        // back from getInsertRefreshTime as 30.
        GudaAd.setData(new JSONObject("{\"" + INSERT + "\":{\"c199d1\":\"slot-i\",\"d682ca\":30000},"
                + "\"" + REWARD + "\":{\"c199d1\":\"slot-r\"},\"" + SPLASH + "\":{\"c199d1\":\"slot-s\"}}"));
    }

    /**
     * The ad loads answer through Handler.post on the main looper, so without this nothing loads
     * or shows before the assertions run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views on screen showing text. */
    private List<View> onScreen(String text) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given string, ignoring
        // case. For example, "10" counts any text holding 10, and a Button's "Close" counts too.
        // Only views inside content are searched.
        content.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    private void tap(String text) {
        // get(0) throws when nothing shows the text, which fails the test. The idle afterwards
        // runs whatever the click posted.
        onScreen(text).get(0).performClick();
        idle();
    }

    @Test
    public void interstitialShowsAndCloses() {
        assertEquals(30, GudaAd.getInsertRefreshTime());
        GudaAd.showInsert(activity, callback);
        idle();
        assertTrue(GudaAd.getIsShowInsert());
        assertEquals(1, onScreen("10").size());
        // The ad is tapped twice, yet the expected list holds one CLICKAD, so a repeated click
        // must not be reported again.
        tap("Ad slot-i");
        tap("Ad slot-i");
        tap("Close");
        assertEquals(List.of("LOADAD", "SHOWAD", "CLICKAD", "CLOSEAD"), heard);
        assertTrue(onScreen("10").isEmpty());
        assertFalse(GudaAd.getIsShowInsert());
        assertTrue(onScreen("Ad slot-i").isEmpty());

        // Second round, with a placement, is ended by closeInsert instead of a tap; only the
        // screen and the showing flag are checked, not heard.
        GudaAd.showInsert(activity, callback, "menu");
        idle();
        GudaAd.closeInsert(activity);
        idle();
        assertFalse(GudaAd.getIsShowInsert());
        assertTrue(onScreen("Ad slot-i").isEmpty());
        assertTrue(onScreen("10").isEmpty());
    }

    @Test
    public void interstitialAskedForWhileOneLoadsOrShowsIsRefused() throws Exception {
        // An entry without a slot makes the load fail with "empty slot id", the first entry
        // expected in heard below.
        GudaAd.setData(new JSONObject("{\"" + INSERT + "\":{}}"));
        GudaAd.showInsert(activity, callback);
        idle();
        GudaAd.setData(new JSONObject("{\"" + INSERT + "\":{\"c199d1\":\"slot-i\"}}"));
        // This request is still loading when the next one arrives before idle(), and showing when
        // the one after idle() arrives; both must be refused with the same message, and only one
        // ad view may appear.
        GudaAd.showInsert(activity, callback);
        List<String> second = new ArrayList<>();
        GudaAd.showInsert(activity, (result, msg) -> second.add(result + ":" + msg));
        idle();
        GudaAd.showInsert(activity, (result, msg) -> second.add(result + ":" + msg));
        String refused = "FAILAD:an interstitial is loading or showing";
        assertEquals(List.of(refused, refused), second);
        assertEquals(1, onScreen("Ad slot-i").size());
        tap("Close");
        assertEquals(List.of("FAILAD:empty slot id", "LOADAD", "SHOWAD", "CLOSEAD"), heard);
    }

    @Test
    public void rewardVideoWatchedEarnsTheReward() throws Exception {
        GudaAd.displayRewardVideoAd(activity, callback, "level");
        idle();
        // This flag in Guda.otherAdJson must be true while the video is up and false after it
        // closes.
        assertTrue(Guda.otherAdJson.getBoolean("cb9efa19f5e477d92e488f"));
        tap("Ad slot-r");
        // Advancing the clock by VIDEO_MILLIS runs the reward that RewardExpressAd.show posted
        // with postDelayed, so REWARDAD comes before the CLOSEAD of the tap below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardExpressAd.VIDEO_MILLIS));
        tap("Close");
        assertEquals(List.of("LOADAD", "SHOWAD", "CLICKAD", "REWARDAD", "CLOSEAD"), heard);
        assertTrue(onScreen("Ad slot-r").isEmpty());
        JSONObject extra = Guda.otherAdJson;
        assertFalse(extra.getBoolean("cb9efa19f5e477d92e488f"));
        assertTrue(extra.getLong("ce9bdd") > 0);
    }

    @Test
    public void rewardVideoClosedEarlyOrFailedEarnsNothing() throws Exception {
        GudaAd.displayRewardVideoAd(activity, callback, "level");
        idle();
        // Closing before VIDEO_MILLIS makes RewardExpressAd.close remove the pending reward, so
        // idling the full time afterwards adds no REWARDAD.
        tap("Close");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RewardExpressAd.VIDEO_MILLIS));
        assertEquals(List.of("LOADAD", "SHOWAD", "CLOSEAD"), heard);

        heard.clear();
        // An entry without a slot fails before anything loads, so only FAILAD is heard, with no
        // LOADAD before it.
        GudaAd.setData(new JSONObject("{\"" + REWARD + "\":{}}"));
        GudaAd.displayRewardVideoAd(activity, callback, "level");
        idle();
        assertEquals(List.of("FAILAD:empty slot id"), heard);
    }

    @Test
    public void timeoutReportsTimeoutOnce() throws Exception {
        // The "slow" entry has a slot id and one more setting, and the SDK here never answers on
        // its own.
        GudaAd.setData(new JSONObject("{\"slow\":{\"c199d1\":\"slot\",\"cc84da05\":1}}"));
        // An ad type whose SDK answers only when the test says so.
        AdBase slow = new AdBase("slow", AdManager.O000000o()) {
        };
        AdRequest request = AdRequest.O000000o("app", null);
        // The placement is the same key as the data entry above.
        request.placement = "slow";
        slow.O000000o(activity, callback, request);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Both of these answers arrive after 2 seconds have passed with no answer. The assertion
        // requires them to add nothing after the single TIMEOUTAD.
        slow.O000000o(request, new AdRecord());
        slow.O000000o(request, "late failure");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("TIMEOUTAD"), heard);
    }
}
