/*
 * Drives middleClass as the game would, on a middleActivity built fresh before each test. Results
 * are checked on screen, in dialogs, in started activities and in the order of outcomes Heard
 * records. Most calls post their work to the main thread, so tests drain the looper with idle()
 * before looking. The onScreen and tap helpers find views by their text anywhere in the activity's
 * window, and BillingService's paid flag is reset after every test.
 */
package a.b.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import billing.BillingService;
import com.gu.mobilead.GudaAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The game's calls into middleClass, on middleActivity launched as the app is. */
@RunWith(RobolectricTestRunner.class)
public class MiddleClassTest {

    /** What the game's callbacks heard, in order. */
    static class Heard implements MiddleADCallBack, MiddlePayCallBack, MiddleOnCallBack, MiddleApplcaitonCallBack {
        /**
         * Each outcome appends a word and a space, so two successes read "ok ok " and every
         * expected string ends in a space.
         */
        final StringBuilder log = new StringBuilder();
        public void onSuccess() { log.append("ok "); }
        public void onFail() { log.append("fail "); }
        public void onCancel() { log.append("cancel "); }
    }

    private middleActivity activity;
    private final middleClass middle = middleClass.getInstance();
    private final Heard heard = new Heard();

    @Before
    public void launch() {
        // A fresh activity for each test; idle lets the splash that the launch posts reach the
        // screen, which launchShowsTheSplash relies on.
        activity = Robolectric.buildActivity(middleActivity.class).setup().get();
        idle();
    }

    @After
    public void unpaid() {
        // The paid flag is set through a static call, so without this reset a test that sets it
        // would change Pay's outcome in later tests.
        BillingService.setPaid(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> onScreen(String text) {
        ArrayList<View> views = new ArrayList<>();
        // Searches only the activity's decor view, so views in dialog windows are not found; views
        // match by text content, not by exact equality.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }

    private void tap(String text) {
        // get(0) throws when no view carries the text, so the test fails at the tap rather than
        // later.
        onScreen(text).get(0).performClick();
        idle();
    }

    @Test
    public void launchShowsTheSplash() {
        assertEquals(1, onScreen("Ad slot-splash").size());
        tap("Skip");
        assertTrue(onScreen("Ad slot-splash").isEmpty());
    }

    @Test
    public void lifecycleAnswersAndDestroyClosesTheAds() {
        // The interstitial is shown and settled first, so onDestroy has an open ad to close.
        middle.InsertAD(true);
        idle();
        middle.onStart(heard);
        middle.onResume(activity, heard);
        middle.onPause(activity, heard);
        middle.onDestroy(heard);
        // Each of the four lifecycle calls answers success exactly once, giving four "ok " tokens
        // in call order.
        assertEquals("ok ok ok ok ", heard.log.toString());
        assertFalse(GudaAd.getIsShowInsert());
        assertTrue(onScreen("Ad slot-interstitial").isEmpty());
    }

    @Test
    public void payReachesTheCallbackThroughTheActivityResult() {
        BillingService.setPaid(true);
        // Pay only starts the pay page; the callback stays silent until the page's result arrives.
        middle.Pay("gold100", "order-1", heard);
        Intent page = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("gold100", page.getStringExtra("productId"));
        // RESULT_OK with the paid flag set delivers success, so the log then holds a single "ok ".
        shadowOf(activity).receiveResult(page, Activity.RESULT_OK, null);
        assertEquals("ok ", heard.log.toString());
    }

    @Test
    public void ageTipShows() {
        middle.addAgeView(activity);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.middle_age_text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ImageView image = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        assertNotNull(image.getDrawable());
    }

    @Test
    public void kefuButtonOpensPanelAsksAndCloses() {
        Button button = new Button(activity);
        middle.addKefu(button, new FrameLayout.LayoutParams(120, 60), "onKefu");
        idle();
        // addKefu puts the button straight into the activity's content frame.
        assertSame(activity.findViewById(android.R.id.content), button.getParent());
        button.performClick();
        // The panel is found by its close control's id; clicking that same view later removes it,
        // so the id is no longer found afterwards.
        View panel = activity.findViewById(R.id.middle_kefu_close);
        activity.findViewById(R.id.middle_kefu_ask).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the ask dialog copies the service address to the clipboard, which is checked
        // next.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("service@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        panel.performClick();
        assertNull(activity.findViewById(R.id.middle_kefu_close));
    }

    @Test
    public void exitAsksThenAnswers() {
        // Two calls made before the looper runs still produce one dialog. Trace: a negative answer
        // with heard logs "fail "; a negative answer with a null callback logs nothing and must
        // not throw; a positive answer logs "ok ". The log ends as "fail ok ".
        middle.otherExit(heard);
        middle.otherExit(heard);
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        answerExit(AlertDialog.BUTTON_NEGATIVE);
        middle.otherExit(null);
        idle();
        answerExit(AlertDialog.BUTTON_NEGATIVE);
        middle.otherExit(heard);
        idle();
        answerExit(AlertDialog.BUTTON_POSITIVE);
        assertEquals("fail ok ", heard.log.toString());
    }

    /**
     * Answers the most recent dialog and drains the looper, so the callback has run before the
     * caller checks it.
     */
    private static void answerExit(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void callsFromTheGamesOwnThreadShowOnTheMainThread() throws Exception {
        Button button = new Button(activity);
        // Every call is made off the main thread; the join followed by idle shows that the work
        // was handed to the main thread instead of touching views directly.
        Thread game = new Thread(() -> {
            middle.addAgeView(activity);
            middle.addKefu(button, new FrameLayout.LayoutParams(120, 60), "onKefu");
            middle.otherExit(heard);
        });
        game.start();
        game.join();
        idle();
        assertSame(activity.findViewById(android.R.id.content), button.getParent());
        // Two dialogs are shown: the age tip and the exit question.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        answerExit(AlertDialog.BUTTON_POSITIVE);
        // Only the exit callback reports, with "ok " after the positive answer.
        assertEquals("ok ", heard.log.toString());
    }

    @Test
    public void secondInitsKeepTheAdLayerAndShowNoSecondSplash() {
        // GuContext was set by the launch's init; a second init with another Application must
        // leave it unchanged and still answer success.
        Application first = GudaAd.GuContext;
        middle.init(new Application(), heard);
        assertSame(first, GudaAd.GuContext);
        assertEquals("ok ", heard.log.toString());
        // recreate builds the activity again, and no second splash may appear.
        activity = Robolectric.buildActivity(middleActivity.class).setup().recreate().get();
        idle();
        assertTrue(onScreen("Ad slot-splash").isEmpty());
    }
}
