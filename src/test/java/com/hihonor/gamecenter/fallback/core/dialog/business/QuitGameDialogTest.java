/*
 * Shows the exit dialog through the session's dialog manager and checks the codes it hands back,
 * its analytics reports, how its cover image is sized, and where its buttons lead. Each show()
 * call stores fresh ExitDataBean data on the session before asking the manager to show the dialog,
 * so the id "e1" and the given link and cover drive what appears. Every test adds to one shared
 * codes list. Reading screen text, clicking by text and reading reports go through
 * DialogProxyTest's static helpers. UnionDbHelperTest.drain runs queued background work.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import static com.hihonor.gamecenter.fallback.core.database.UnionDbHelperTest.drain;
import static com.hihonor.gamecenter.fallback.core.dialogproxy.DialogProxyTest.click;
import static com.hihonor.gamecenter.fallback.core.dialogproxy.DialogProxyTest.reports;
import static com.hihonor.gamecenter.fallback.core.dialogproxy.DialogProxyTest.shown;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.hihonor.gamecenter.fallback.core.bean.exit.ExitDataBean;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuitGameDialogTest {

    /**
     * Used as the exit link. It must come back unchanged as the "privacy_url" extra of the started
     * page.
     */
    private static final String LINK = "https://www.example.com/game";
    /**
     * Gets each code the dialog passes to its callback, across all shows in one test. Assertions
     * therefore list the codes in show order.
     */
    private final List<Integer> codes = new ArrayList<>();
    /**
     * The activity is fully set up so dialogs can attach to its window. Its onConfigurationChanged
     * is later called to make the dialog resize.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LoginSession session = new LoginSession(activity, "app1");

    private QuitGameDialog show(String link) {
        return show(link, "");
    }

    /**
     * Each call replaces the session's exit data and then shows a new dialog. The dialog is read
     * back through the manager's exit-dialog handle.
     */
    private QuitGameDialog show(String link, String cover) {
        ExitDataBean data = new ExitDataBean();
        data.setId("e1");
        data.setLink(link);
        data.setBackgroundImage(cover);
        session.setExitData(data);
        session.getDialogManager().showExitDialog(codes::add);
        return session.getDialogManager().getExitDialog().get();
    }

    @Test
    public void continueQuitAndDismissBySystemReportTheirCodesOnce() {
        // A null link still shows both Continue and Quit game. Continue answers 0 and Quit answers
        // 1.
        show(null);
        assertTrue(shown().contains("Continue|Quit game|"));
        click("Continue");
        show(null);
        click("Quit game");
        QuitGameDialog dialog = show(null);
        // Closing through the manager's handle rather than a button must still answer 0 once. That
        // gives 0, 1, 0 for the three shows.
        session.getDialogManager().getExitDialog().dismiss();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(0, 1, 0), codes);
        assertTrue(reports(8).containsAll(List.of("exit_show:e1", "exit_click:5:e1", "exit_click:2:e1")));
    }

    @Test
    public void showsWithoutATitleAndSizesItsCoverAgainWhenTheScreenSizeChanges() {
        QuitGameDialog dialog = show(null);
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        View cover = dialog.findViewById(R.id.iv_cove);
        // 224 at the default density grows to 672 under xxhdpi, three times larger, matching
        // xxhdpi's density factor against the default. The height is recomputed from the new
        // configuration, not kept from the first layout.
        assertEquals(224, cover.getLayoutParams().height);
        RuntimeEnvironment.setQualifiers("+land-xxhdpi");
        // setQualifiers only changes the resources, so the activity callback is invoked by hand to
        // let the dialog react.
        activity.onConfigurationChanged(activity.getResources().getConfiguration());
        assertEquals(672, cover.getLayoutParams().height);
    }

    @Test
    public void aLoadedCoverStaysAndViewMoreOpensTheLinkInTheWebPage() throws Exception {
        // The cover is a file URI to an image in the source tree, so the download can succeed
        // without a network.
        QuitGameDialog dialog = show(LINK, new File("src/main/res/drawable/middle_age_tip.png").toURI().toString());
        drain(); // the download, then its answer
        drain();
        // Runs the main-thread work posted by the download answer, which sets the image.
        shadowOf(Looper.getMainLooper()).idle();
        // Once the cover loads, it must no longer be the game center fallback drawable.
        assertNotEquals(R.drawable.game_sdk_go_to_gamecenter, shadowOf(((ImageView) dialog.findViewById(R.id.iv_cove)).getDrawable()).getCreatedFromResId());
        click("View more");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LINK, started.getStringExtra("privacy_url"));
        // Viewing more answers 2, and it is the only code for this show.
        assertEquals(List.of(2), codes);
    }

    @Test
    public void offlineFallsBackToTheGameCenterThenNetworkSettings() {
        // With no active network the dialog uses the fallback cover, and its button reads "Open
        // game center" instead of "View more".
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        QuitGameDialog dialog = show(LINK);
        assertEquals(R.drawable.game_sdk_go_to_gamecenter, shadowOf(((ImageView) dialog.findViewById(R.id.iv_cove)).getDrawable()).getCreatedFromResId());
        click("Open game center");
        // Opening the game center while offline shows the network error dialog, whose Settings
        // button starts the system settings screen.
        assertTrue(shown().contains("Network unavailable"));
        click("Settings");
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(List.of(2), codes);
    }
}
