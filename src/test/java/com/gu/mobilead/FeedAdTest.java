/*
 * Tests the ad layer's feed ads and the TextCountdown view on a plain activity whose content is
 * one FrameLayout. Each test configures the ad layer through setData, shows an ad into the
 * container with showJson and drains the main looper. It then walks the tree with find and texts
 * and compares the callback log. Ads land inside a wrapper view that the ad layer adds as the
 * container's first child.
 */
package com.gu.mobilead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hihonor.adsdk.base.widget.base.AdFlagCloseView;
import com.hihonor.adsdk.base.widget.download.HnDownloadButton;
import com.hihonor.adsdk.picturetextad.PictureTextAdRootView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ui.countdown.TextCountdown;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedAdTest {

    /**
     * The two config keys tested here; each test passes one of them to showJson to pick which feed
     * path runs.
     */
    private static final String FEED = "ea82c71ee8dd";
    private static final String LOADER = "ea82c71ee8c7";

    private final List<String> heard = new ArrayList<>();
    /**
     * Logs the result name and adds ":" and the message only when the message is not empty, e.g.
     * "FAILAD:empty slot id" but a bare "LOADAD".
     */
    private final GudaAdCallback callback = (result, msg) -> heard.add(result + (msg.isEmpty() ? "" : ":" + msg));
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // Each entry's c199d1 value reappears in the shown ad's text, so "slot-f" becomes "Ad
        // slot-f"; the empty "bad" entry is not shown by these tests.
        GudaAd.setData(new JSONObject("{\"" + FEED + "\":{\"c199d1\":\"slot-f\"},\"" + LOADER
                + "\":{\"c199d1\":\"slot-l\"},\"bad\":{}}"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Preorder search: returns the view itself when it matches, else the first match among its
     * descendants, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Joins every text view's text with a trailing "|" in preorder, so the order in the assertions
     * follows the view tree.
     */
    private String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void showJsonShowsTheFeedAdAndReportsItsEvents() {
        GudaAd.showJson(activity, FEED, container, callback);
        idle();
        PictureTextAdRootView ad = find(container, PictureTextAdRootView.class);
        assertNotNull(ad);
        assertEquals("Ad slot-f|Text of the ad slot-f|Ad \u2715|Download|", texts(ad));
        // Two clicks, first on the download button and then on the ad itself, produce a single
        // CLICKAD.
        find(ad, HnDownloadButton.class).performClick();
        ad.performClick();
        assertEquals(List.of("LOADAD", "SHOWAD", "CLICKAD"), heard);

        find(ad, AdFlagCloseView.class).performClick();
        // Closing detaches the ad view at once; the wrapper empties and CLOSEAD arrives only after
        // the looper runs.
        assertNull(ad.getParent());
        idle();
        // The wrapper itself stays in the container, now with no children.
        assertEquals(0, ((ViewGroup) container.getChildAt(0)).getChildCount());
        assertEquals(List.of("LOADAD", "SHOWAD", "CLICKAD", "CLOSEAD"), heard);
    }

    @Test
    public void loaderShowsTheAdThroughItsFeedViewAndADislikeRemovesIt() {
        GudaAd.showJson(activity, LOADER, container, callback);
        idle();
        PictureTextAdRootView ad = find(container, PictureTextAdRootView.class);
        assertEquals("Ad slot-l|Text of the ad slot-l|Ad \u2715|Download|", texts(ad));
        find(ad, AdFlagCloseView.class).performClick();
        idle();
        // The loader path leaves no ad view behind, and no CLICKAD is logged because nothing was
        // clicked.
        assertNull(find(container, PictureTextAdRootView.class));
        assertEquals(List.of("LOADAD", "SHOWAD", "CLOSEAD"), heard);
    }

    @Test
    public void closeAdWhileTheFeedAdLoadsEndsQuietly() {
        GudaAd.showJson(activity, LOADER, container, callback);
        // closeAd runs before the posted load, so the load must attach nothing, either to the
        // container or anywhere in the window.
        GudaAd.closeAd(activity);
        idle();
        assertEquals(0, container.getChildCount());
        assertNull(find(activity.getWindow().getDecorView(), PictureTextAdRootView.class));
    }

    @Test
    public void aFailedLoadReachesTheCallbackAndShowsNothing() throws Exception {
        // Replaces the config with a FEED entry that has no c199d1, which yields the failure below
        // and no view.
        GudaAd.setData(new JSONObject("{\"" + FEED + "\":{}}"));
        GudaAd.showJson(activity, FEED, container, callback);
        idle();
        assertNull(find(container, PictureTextAdRootView.class));
        assertEquals(List.of("FAILAD:empty slot id"), heard);
    }

    @Test
    public void theCountdownGoesWhenItReachesZero() {
        TextCountdown countdown = new TextCountdown("Ad ");
        // The countdown shows as the content view's second child, after the container, starting
        // from 10.
        countdown.O000000o(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView shown = (TextView) content.getChildAt(1);
        assertEquals("Ad 10", shown.getText().toString());
        // At 8 seconds the text is still attached; by 11 seconds it reads "Ad 0" and has removed
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(content, shown.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Ad 0", shown.getText().toString());
        assertNull(shown.getParent());
    }
}
