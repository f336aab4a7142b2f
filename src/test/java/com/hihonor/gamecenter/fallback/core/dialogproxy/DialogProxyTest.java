/*
 * Puts every show method of the session's dialog manager on screen, checks its matching dismiss,
 * and records the listeners' answers and the reports. It also provides static helpers that other
 * dialog tests import. shown() runs pending main-thread work and then reads the visible texts of
 * the latest dialog. click() presses the first view matching a text and runs what follows.
 * reports() renders the newest analytics events as strings. Everything reads ShadowDialog's latest
 * dialog, so each check has to run right after its own show.
 */
package com.hihonor.gamecenter.fallback.core.dialogproxy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import analytics.EventSink;

import com.hihonor.gamecenter.fallback.core.bean.AppInfoBtoBean;
import com.hihonor.gamecenter.fallback.core.bean.QuickPayVipHintResp.ActivityInfo;
import com.hihonor.gamecenter.fallback.core.dialog.business.base.BaseDialogHandle;
import com.hihonor.gamecenter.fallback.core.dialog.listener.FloatDialogListener;
import com.hihonor.gamecenter.fallback.core.dialog.listener.UnionDialogListener;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogProxyTest {

    /**
     * Listener callbacks are appended in the order they fire, and the tests compare that order.
     */
    private final List<String> answers = new ArrayList<>();
    private final LoginSession session = new LoginSession(Robolectric.buildActivity(android.app.Activity.class).setup().get(), "app1");
    private final DialogProxy proxy = session.getDialogManager();
    /**
     * onConfirm dismisses the dialog handle, so a confirming button also closes its dialog.
     */
    private final UnionDialogListener cb = new UnionDialogListener() {
        public void onConfirm(BaseDialogHandle dialog) { answers.add("confirm"); dialog.dismiss(); }
        public void onCancel() { answers.add("cancel"); }
        public void onUnavailable() { answers.add("unavailable"); }
    };
    private final FloatDialogListener floats = new FloatDialogListener() {
        public void onResult(boolean shown) { answers.add("float:" + shown); }
        public void onFinish() { }
    };

    /** The texts of the latest dialog, which must be on screen. */
    public static String shown() {
        // Shows may be posted, so pending main-thread work runs first. Without it, the latest
        // dialog could still be the previous one.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reading a closed dialog fails here instead of returning old text.
        assertTrue(dialog.isShowing());
        StringBuilder texts = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    /**
     * Walks the view tree depth first and skips any view that is not VISIBLE, together with its
     * whole subtree. Each TextView, Buttons included, adds its text and a '|'. Example: the
     * network error dialog yields "Network unavailable|Connect to the internet and try
     * again.|Cancel|Settings|".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.append(((TextView) view).getText()).append('|');
        // The instanceof test is in the loop condition, so a view that is not a group runs no
        // iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** The last reports that reached the analytics service, each as its id and field values. */
    public static List<String> reports(int last) {
        List<EventSink.Event> events = EventSink.events();
        List<String> texts = new ArrayList<>();
        // subList throws if fewer than last events exist. Each entry is the event id followed by
        // the field values in the map's iteration order, joined by ':', for example "click:39:1".
        for (EventSink.Event e : events.subList(events.size() - last, events.size())) texts.add(e.eventId + ":" + String.join(":", e.fields.values()));
        return texts;
    }

    /**
     * findViewsWithText matches case-insensitive substrings, so the first match wins when several
     * views contain the text. An empty match list throws. Pending main-thread work then runs so
     * the click's effects are visible.
     */
    public static void click(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs one show, expects the text on screen, then runs the dismiss if one is given. The dialog
     * must then be closed exactly when a dismiss was given. The full screen text is the assertion
     * message, so a failure shows what was displayed.
     */
    private void check(Runnable show, String text, Runnable dismiss) {
        show.run();
        assertTrue(shown(), shown().contains(text));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dismiss != null) dismiss.run();
        assertEquals(dismiss == null, dialog.isShowing());
    }

    @Test
    public void everyShowPutsItsDialogOnScreenAndItsDismissTakesItOff() {
        check(() -> proxy.showNetworkErrorDialog(cb), "Network unavailable|Connect to the internet and try again.|Cancel|Settings", proxy::dismissNetworkErrorDialog);
        check(() -> proxy.showLoginDialog(d -> { }), "Sign in to keep", proxy::dismissLoginDialog);
        check(() -> proxy.showPrivacyAgreementDialog(d -> { }), "Read and agree", proxy::dismissPrivacyDialogs);
        check(() -> proxy.showPrivacyUpdateDialog("2.0", "MyGame", d -> { }), "MyGame has updated its privacy agreement to version 2.0", proxy::dismissPrivacyDialogs);
        check(() -> proxy.showAppUpdateDialog(new AppInfoBtoBean(1203, true), d -> { }), "Version 1203", proxy::dismissAppUpdateDialog);
        check(() -> proxy.showSessionDialog(session, d -> { }), "sign-in has expired", proxy::dismissSessionDialog);
        // Checks with a null dismiss leave their dialog up. The next show simply becomes the
        // latest dialog.
        check(proxy::showLoginLoadingDialog, "Signing in", null);
        // The union dialog is closed with the login-loading dismiss, not a dismiss of its own.
        check(() -> proxy.showUnionDialog(session, cb), "Sign in to " + session.getPackageName(), proxy::dismissLoginLoadingDialog);
        check(() -> proxy.showDearUserExpiredDialog(cb), "play time", null);
        check(() -> proxy.showAddictionPreventionDialog(cb), "for minors", null);
        check(() -> proxy.showSubmitDialog(d -> { }), "Submitting", null);
        // updateSubmitContent changes the text of the submit dialog shown just before.
        // dismissSubmitDialog then closes it.
        check(() -> proxy.updateSubmitContent("Sent"), "Sent", proxy::dismissSubmitDialog);
        check(() -> proxy.showBusinessDialog(d -> { }), "not available now", null);
        check(() -> proxy.showConfirmDialog(d -> { }), "go on?", null);
        check(() -> proxy.showSecondConfirmDialog(d -> { }), "Are you sure?", null);
        check(() -> proxy.showFloatDialog(session, floats), "game assistant", null);
        check(() -> proxy.showFloatDialogDirect(session, floats), "game assistant", null);
        check(() -> proxy.showVipHintDialog(new ArrayList<>(List.of(new ActivityInfo("Double points"))), () -> Unit.INSTANCE), "Double points", null);
        check(() -> proxy.showRetryDialog(cb), "could not be installed", proxy::dismissRetryDialog);
        check(() -> proxy.showProgressDialog(true, false, cb), "Update game service|Downloading", proxy::dismissProgressDialog);
        // The loading dialog has no dismiss call here. A back press closes it.
        check(proxy::showLoadingDialog, "Loading", () -> ShadowDialog.getLatestDialog().onBackPressed());
        check(() -> proxy.showDownloadGCTipDialog(cb, shown -> Unit.INSTANCE), "game center to", null);
        check(() -> proxy.showUpdateDialog(true, cb), "Install the game", null);
        // Both float paths report that they were shown. None of cb's buttons were pressed, so cb
        // recorded nothing.
        assertEquals(List.of("float:true", "float:true"), answers);
        // After the update dialog is built from AppInfoBtoBean(1203, true), the session tracker
        // reports a forced update.
        assertTrue(session.getTracker().getAppUpdateForced());
    }

    @Test
    public void buttonsAnswerSecondShowReplacesFirstDismissTwiceIsHarmlessNoHostNoDialog() {
        proxy.showNetworkErrorDialog(cb);
        shown();
        // Settings confirms and Cancel cancels. Each show and each click report under id 39, with
        // 1 for Settings and 3 for Cancel.
        click("Settings");
        proxy.showNetworkErrorDialog(cb);
        shown();
        click("Cancel");
        assertEquals(List.of("show:39", "click:39:1", "show:39", "click:39:3"), reports(4));
        proxy.showConfirmDialog(d -> { });
        Dialog first = ShadowDialog.getLatestDialog();
        proxy.showConfirmDialog(d -> { });
        // A second confirm dialog closes the first rather than stacking on it.
        assertFalse(first.isShowing());
        // Dismissing before any show, and twice after one, must not throw.
        proxy.dismissRetryDialog();
        proxy.showRetryDialog(cb);
        proxy.dismissRetryDialog();
        proxy.dismissRetryDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        proxy.showUnionDialog(session, cb);
        // Going unavailable while the union dialog is up makes cb answer "unavailable". The float
        // dialog then answers false instead of showing.
        session.getServiceState().setAvailable(false);
        proxy.showFloatDialog(session, floats);
        assertEquals(List.of("confirm", "cancel", "unavailable", "float:false"), answers);
    }
}
