/*
 * Tests WebViewActivity as its launcher starts it from a host activity, with a LoginSession
 * linking the page to a session. Each test takes the intent the launcher started on the host and
 * builds the page from it. The tests then check the title, the loaded URL, the JS bridge reply,
 * back navigation through history and the network-error tip. They also check what destroy reports
 * to the caller and to the session.
 */
package com.hihonor.gamecenter.fallback.core.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import com.hihonor.gamecenter.fallback.core.base.animation.XWebView;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.aar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {

    private static final String URL = "https://www.example.com/page";
    /**
     * Built again for each test, because JUnit creates a new instance for every test method.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The session that the launcher and the activity registry are keyed on; "app1" is passed as
     * given.
     */
    private final LoginSession session = new LoginSession(host, "app1");

    @Test
    public void launchShowsThePageAnswersJsAndReportsTheExitCodeOnDestroy() {
        List<Integer> codes = new ArrayList<>();
        // The 5 passed here is the code that codes::add later receives when the page is destroyed.
        WebViewActivity.launcher.startWithParams(URL, "Offers", false, 5, codes::add, session, null, false, 1);
        ActivityController<WebViewActivity> controller =
                Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        WebViewActivity page = controller.get();
        assertEquals("Offers", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // No view has the platform action_bar id, so the page shows no action bar.
        assertNull(page.getWindow().getDecorView().findViewById(Resources.getSystem().getIdentifier("action_bar", "id", "android")));
        XWebView web = page.findViewById(R.id.web_view);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        // A bridge call with empty data and callback id "7" is answered, once the looper runs, by
        // evaluating window.onJsBridgeResponse with that id and an empty string.
        web.callHandler("request_risk_control_params", "", "7");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.onJsBridgeResponse(\"7\",\"\")", shadowOf(web).getLastEvaluatedJavascript());
        // Destroy reports the exit code once, removes the page from ActivityRegistry for the
        // session and marks the session finished.
        controller.pause().stop().destroy();
        assertEquals(List.of(5), codes);
        assertEquals(0, ActivityRegistry.getInstance().countActivities(session.getSessionId()));
        assertTrue(session.getStateManager().isFinished());
    }

    @Test
    public void aLaunchIdOpensOnceAndBackGoesThroughHistoryBeforeClosing() {
        WebViewActivity.launcher.startFromSession(URL, "", session, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // A second activity built from the same intent finishes at once, so one launch opens only
        // one page.
        assertTrue(Robolectric.buildActivity(WebViewActivity.class, intent).setup().get().isFinishing());
        XWebView web = page.findViewById(R.id.web_view);
        // The page appends a language query parameter to the URL it loads.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(URL + "?language="));
        shadowOf(web).pushEntryToHistory(URL);
        shadowOf(web).pushEntryToHistory(URL + "/next");
        // With two history entries, back returns to the previous page; with none left, back
        // finishes the page.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        assertEquals(URL, web.getUrl());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageLoadAfterAFailedOneShowsThePageAgain() {
        WebViewActivity.launcher.startFromSession(URL, "", session, 0);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        XWebView web = page.findViewById(R.id.web_view);
        View tip = page.findViewById(R.id.tv_net_tip);
        // Every method of this proxy returns true, so isForMainFrame reports a main-frame request.
        WebResourceRequest mainFrame = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> true);
        // A main-frame error, even with a null error object, hides the web view and shows the
        // network tip.
        shadowOf(web).getWebViewClient().onReceivedError(web, mainFrame, null);
        assertEquals(List.of(View.INVISIBLE, View.VISIBLE), List.of(web.getVisibility(), tip.getVisibility()));
        // Makes later loads run the page-start and page-finish callbacks, which bring the page
        // back.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        web.loadUrl(URL);
        shadowOf(Looper.getMainLooper()).idle();
        // After a successful load the web view is visible again and the tip is gone.
        assertEquals(List.of(View.VISIBLE, View.GONE), List.of(web.getVisibility(), tip.getVisibility()));
    }
}
