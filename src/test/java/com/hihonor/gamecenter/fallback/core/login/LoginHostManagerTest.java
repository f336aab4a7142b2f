package com.hihonor.gamecenter.fallback.core.login;

import static com.hihonor.gamecenter.fallback.core.dialogproxy.DialogProxyTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.hihonor.gamecenter.fallback.core.bean.GetLoginHostBean;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginHostManagerTest {

    private Activity activity;
    private LoginSession session;
    private LoginHostManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        session = new LoginSession(activity, "app1");
        manager = new LoginHostManager(session);
    }

    private static GetLoginHostBean.GetLoginHostInfo info(GetLoginHostBean.GetUnionToken token) {
        return new GetLoginHostBean.GetLoginHostInfo(token, true, new GetLoginHostBean.GetRelInfo(true, true),
                "CN", "acc", "Player", "https://pic", null);
    }

    @Test
    public void handleLoginInfoFillsTheSessionAndClearsTheProfileOnANewServer() {
        session.setAccessToken("at");
        session.setServerVersion("20009120");
        manager.handleLoginInfo(info(new GetLoginHostBean.GetUnionToken("tok", "u1")));
        assertEquals("tok", session.getUnionToken());
        assertEquals("u1", session.getUnionId());
        assertTrue(session.isLoggedIn());
        assertTrue(session.isAdult());
        assertEquals("Player", session.getDisplayName());
        assertEquals("", session.getNickname());
        assertEquals("at", session.getParams().get("union_token"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Real-name verification is complete.", ShadowToast.getTextOfLatestToast());

        session.setServerVersion("20009119");
        manager.handleLoginInfo(info(new GetLoginHostBean.GetUnionToken("tok2", "u1")));
        assertEquals("Player", session.getNickname());
        assertEquals("https://pic", session.getHeadPicture());
    }

    @Test
    public void handleLoginInfoWithoutAUnionTokenChangesNothing() {
        manager.handleLoginInfo(info(null));
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getUnionToken());
        assertEquals("", session.getDisplayName());
        assertTrue(session.getParams().isEmpty());
    }

    @Test
    public void showAuthDialogShowsTheStatesDialog() {
        manager.showAuthDialog(7009);
        assertTrue(shown().contains("temporarily banned"));
        manager.showAuthDialog(7001);
        assertTrue(shown().contains("restricted because of refunds"));
        assertTrue(session.getTracker().getEvents().containsAll(java.util.List.of("show:6", "show:5")));
    }

    @Test
    public void releaseClearsTheSessionStore() {
        activity.getSharedPreferences("game_sdk_session_app1", Context.MODE_PRIVATE).edit().putBoolean("k", true).commit();
        manager.logout(null);
        manager.release();
        assertFalse(activity.getSharedPreferences("game_sdk_session_app1", Context.MODE_PRIVATE).contains("k"));
    }
}
