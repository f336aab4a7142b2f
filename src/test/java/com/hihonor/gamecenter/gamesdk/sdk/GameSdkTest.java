/*
 * Covers four parts of the SDK core. BangcleHelper starts its guard only for one brand and country
 * and only once. CountdownTimerController ticks and finishes on the main looper and stays silent
 * after cancel. ReportManager events reach EventSink with the expected fields. SdkVersionHandler
 * answers success with its version. The Bangcle checks reset the helper's static initialized flag
 * and count starts through s_c_gcgchn's static counter.
 */
package com.hihonor.gamecenter.gamesdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Looper;

import analytics.EventSink;

import com.bangcle.s_c_gcgchn;
import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.GetSdkVersionBean;
import com.hihonor.gamecenter.gamesdk.sdk.core.BangcleHelper;
import com.hihonor.gamecenter.gamesdk.sdk.core.CountdownTimerController;
import com.hihonor.gamecenter.gamesdk.sdk.report.ReportManager;
import com.hihonor.gamecenter.gamesdk.sdk.version.SdkVersionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GameSdkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets the brand and both country properties, runs init, and returns how many starts that one
     * call caused.
     */
    private int bangcleStartsWith(String brand, String country, String fallbackCountry) {
        ShadowBuild.setBrand(brand);
        ShadowSystemProperties.override("msc.sys.country", country);
        ShadowSystemProperties.override("ro.hw.country", fallbackCountry);
        int before = s_c_gcgchn.starts;
        BangcleHelper.INSTANCE.init(app, "app1", "open1", "union1");
        return s_c_gcgchn.starts - before;
    }

    @Test
    public void bangcleStartsOnceOnlyOnHonorDevicesInChina() throws Exception {
        // The flag is static, so it is cleared to make the first qualifying call start.
        java.lang.reflect.Field initialized = BangcleHelper.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        // Traced in order: a different brand gives 0. "CHN" and "normal" give 0 even with a
        // fallback of "CN". "UNKNOWN" falls back to ro.hw.country, which gives 0 for "US" and 1
        // for lower-case "cn" with a lower-case brand, so both comparisons ignore case. The final
        // qualifying call gives 0 because init already happened.
        assertEquals(0, bangcleStartsWith("Pixel", "CN", "CN"));
        assertEquals(0, bangcleStartsWith("HONOR", "CHN", "CN"));
        assertEquals(0, bangcleStartsWith("HONOR", "normal", "CN"));
        assertEquals(0, bangcleStartsWith("HONOR", "UNKNOWN", "US"));
        assertEquals(1, bangcleStartsWith("honor", "UNKNOWN", "cn"));
        assertEquals(0, bangcleStartsWith("HONOR", "CN", "CN"));
        // The start sets the guard's host.
        assertEquals("https://sdk-guard.example.com", s_c_gcgchn.host);
    }

    @Test
    public void countdownTicksFinishesAndCancels() {
        List<Long> ticks = new ArrayList<>();
        boolean[] finished = {false};
        // A 3000 ms countdown with interval 0 ticks at 3000, 2000 and 1000 and finishes within 4 s
        // of looper time.
        CountdownTimerController timer = new CountdownTimerController().setMillisInFuture(3000)
                .setInterval(0).setOnTickListener(ticks::add).setOnFinishListener(() -> finished[0] = true);
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Arrays.asList(3000L, 2000L, 1000L), ticks);
        assertTrue(finished[0]);
        finished[0] = false;
        // No tick happens inside start(), so cancelling right after leaves the count at 3 and
        // never finishes.
        timer.start();
        timer.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(3, ticks.size());
        assertFalse(finished[0]);
    }

    /**
     * Requires that the newest event has the given id and came from "sdk_core", then returns its
     * fields.
     */
    private Map<String, String> lastEvent(String eventId) {
        List<EventSink.Event> events = EventSink.events();
        EventSink.Event event = events.get(events.size() - 1);
        assertEquals(eventId, event.eventId);
        assertEquals("sdk_core", event.fields.get("report_source"));
        return event.fields;
    }

    @Test
    public void reportsReachTheAnalyticsSink() {
        // ReportManager reads packages through this context, so it must be set before reporting.
        AppContextProvider.INSTANCE.setSAppContext(app);
        ReportManager.INSTANCE.reportLaunchSource("1");
        assertEquals("1", lastEvent("8812000502").get("dl_type"));
        PackageInfo id = new PackageInfo();
        id.packageName = "com.hihonor.id";
        id.versionCode = 42;
        // With this package installed, the same argument reports dl_type "2" instead of "1".
        shadowOf(app.getPackageManager()).installPackage(id);
        ReportManager.INSTANCE.reportLaunchSource("1");
        assertEquals("2", lastEvent("8812000502").get("dl_type"));
        // An empty message leaves out the "msg" field. The installed package's versionCode 42 is
        // reported as text.
        ReportManager.INSTANCE.reportMmsError(5, "");
        Map<String, String> error = lastEvent("8812000038");
        assertEquals("5", error.get("error_code"));
        assertEquals("42", error.get("mms_app_version_code"));
        assertFalse(error.containsKey("msg"));
    }

    @Test
    public void sdkVersionAnswersSuccessWithItsVersion() {
        // An empty Request is enough, and the answer has error code 0.
        Response response = new SdkVersionHandler().handle(new Request());
        assertEquals(0, response.getStatus().getErrorCode());
        assertEquals("2.0.14.301", ((GetSdkVersionBean) response.getBody()).getVersionName());
    }
}
