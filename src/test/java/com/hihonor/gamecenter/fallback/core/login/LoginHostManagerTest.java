/*
 * Feeds login-host answers to LoginHostManager and checks which values end up in the session. It
 * also covers the account-state dialogs, logout, and release clearing the session store. info()
 * builds one answer with adult real-name data and a profile, and only the union token varies. The
 * session's server version is set before a call because it decides whether the nickname is filled.
 */
package com.hihonor.gamecenter.fallback.core.login;

import static com.hihonor.gamecenter.fallback.core.dialogproxy.DialogProxyTest.click;
import static com.hihonor.gamecenter.fallback.core.dialogproxy.DialogProxyTest.reports;
import static com.hihonor.gamecenter.fallback.core.dialogproxy.DialogProxyTest.shown;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;

import com.hihonor.gamecenter.fallback.core.bean.GetLoginHostBean.*;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginHostManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LoginSession session = new LoginSession(activity, "app1");
    private final LoginHostManager manager = new LoginHostManager(session);

    private static GetLoginHostInfo info(GetUnionToken token) {
        // GetRelInfo(true, true) is what leaves the session adult and brings up the real-name
        // completion toast.
        return new GetLoginHostInfo(token, true, new GetRelInfo(true, true), "CN", "acc", "Player", "https://pic", null);
    }

    @Test
    public void handleLoginInfoFillsTheSessionAndClearsTheProfileOnANewServer() {
        session.setAccessToken("at");
        session.setServerVersion("20009120");
        manager.handleLoginInfo(info(new GetUnionToken("tok", "u1")));
        // The "union_token" param holds the earlier access token "at", not the union token. At
        // server version 20009120 the nickname stays empty while the display name is filled.
        assertEquals(List.of("tok", "u1", "Player", "", "at"), List.of(session.getUnionToken(), session.getUnionId(),
                session.getDisplayName(), session.getNickname(), session.getParams().get("union_token")));
        assertTrue(session.isLoggedIn() && session.isAdult());
        // The toast is posted, so the main looper must run before it can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Real-name verification is complete.", ShadowToast.getTextOfLatestToast());
        session.setServerVersion("20009119");
        // At server version 20009119 the nickname takes the display name "Player".
        manager.handleLoginInfo(info(new GetUnionToken("tok2", "u1")));
        assertEquals("Player", session.getNickname());
        // A token with a false flag and null profile fields resets every profile field to "",
        // never to null.
        manager.handleLoginInfo(new GetLoginHostInfo(new GetUnionToken("tok3", "u1"), false, null, "CN", null, null, null, null));
        assertEquals(List.of("", "", "", "", ""), List.of(session.getUserAccount(), session.getDisplayName(),
                session.getHeadPictureUrl(), session.getNickname(), session.getHeadPicture()));
    }

    @Test
    public void handleLoginInfoWithoutAUnionTokenChangesNothing() {
        // Without a union token, nothing is written to the session: no login, no display name, no
        // params.
        manager.handleLoginInfo(info(null));
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getDisplayName());
        assertTrue(session.getParams().isEmpty());
    }

    @Test
    public void showAuthDialogShowsAndClosesTheStatesDialogLogoutSignsOutReleaseClearsTheStore() {
        manager.showAuthDialog(7009);
        assertTrue(shown().contains("temporarily banned"));
        // Each code shows its own dialog and report: 7009 reports show:6 and 7001 reports show:5.
        manager.showAuthDialog(7001);
        assertTrue(shown().contains("restricted because of refunds"));
        click("Quit game");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("show:6", "show:5"), reports(2));
        // The session store is named after the app id. release() removes keys written by others
        // too.
        SharedPreferences store = activity.getSharedPreferences("game_sdk_session_app1", 0);
        store.edit().putBoolean("k", true).commit();
        manager.logout(null);
        assertEquals(1, session.getApi().logouts);
        manager.release();
        assertFalse(store.contains("k"));
    }
}
