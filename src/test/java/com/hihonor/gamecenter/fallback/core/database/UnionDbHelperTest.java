/*
 * Tests UnionDbHelper's storage of announcements, activities and exit configs in the SDK database.
 * Adds, updates and deletes of announcements and activities are handed to the SDK's background
 * thread, so the tests call drain before reading. Exit-config sync, remain counts and queries
 * finish within the call. Results are read through the helper's queries and, for exit configs,
 * straight from the table in rows.
 */
package com.hihonor.gamecenter.fallback.core.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.hihonor.gamecenter.fallback.core.AppContext;
import com.hihonor.gamecenter.fallback.core.bean.UnionActivityInfoEntity;
import com.hihonor.gamecenter.fallback.core.bean.UnionAnnouncementInfoEntity;
import com.hihonor.gamecenter.fallback.core.bean.UnionExitConfigInfoEntity;
import com.hihonor.gamecenter.fallback.core.utils.TaskExecutor;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnionDbHelperTest {

    private static final String PKG = "com.game";
    /**
     * A base timestamp in milliseconds; DAY0 + 86_400_000 is exactly one day later and is used to
     * test refills on a new day.
     */
    private static final long DAY0 = 1_700_000_000_000L;
    private final UnionDbHelper db = new UnionDbHelper();

    @Before
    public void setUp() {
        // Every test points the shared AppContext at the Robolectric application before touching
        // the database.
        AppContext.setContext(RuntimeEnvironment.getApplication());
    }

    /** Waits for the work handed to the SDK's single background thread (writes, the cover download). */
    public static void drain() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // On a single background thread this task runs after the work queued before it, so its
        // countdown means that work is done; the 10-second wait fails the test instead of hanging.
        TaskExecutor.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private static UnionExitConfigInfoEntity config(String id, int index, String version) {
        // Exposure and remain counts both start at 3, and buttons carry "b-" plus the version, so
        // a version change shows up in rows.
        UnionExitConfigInfoEntity c = new UnionExitConfigInfoEntity();
        c.setId(id);
        c.setConfigIndex(index);
        c.setVersion(version);
        c.setExposeCount(3);
        c.setRemainCount(3);
        c.setButtons("b-" + version);
        c.setGamePackageName(PKG);
        c.setOpenId("u1");
        c.setValidTime(DAY0);
        return c;
    }

    @Test
    public void storesAndReadsBackAnnouncementsAndActivities() throws Exception {
        UnionAnnouncementInfoEntity notice = new UnionAnnouncementInfoEntity();
        notice.setId("n1");
        notice.setCountryCode("CN");
        notice.setGamePackageName(PKG);
        notice.setEndTime(500);
        notice.setLastCheckDay("d1");
        UnionActivityInfoEntity act = new UnionActivityInfoEntity();
        act.setId("a1");
        act.setOpenId("u1");
        act.setGamePackageName(PKG);
        act.setCountryCode("CN");
        act.setTotalLimit(9);
        act.setEndTime(500);
        db.addAnnouncement(notice);
        db.addActivity(act);
        // Drains the queued adds so the rows exist before the updates run.
        drain();
        notice.setShieldLogic(1);
        act.setDailyTimes(2);
        db.updateAnnouncement(notice);
        db.updateActivity(act);
        drain();

        // Counts close-guard errors before the two queries, so the check after them sees only
        // errors those queries add.
        int open = ShadowCloseGuard.getErrors().size();
        UnionAnnouncementInfoEntity n = db.queryAnnouncements("n1", PKG, "CN").get(0);
        // The update added shieldLogic 1 and kept the check day and end time.
        assertEquals("d1 1 500", n.getLastCheckDay() + " " + n.getShieldLogic() + " " + n.getEndTime());
        UnionActivityInfoEntity a = db.queryActivities("a1", "u1", PKG, "CN").get(0);
        assertEquals("u1 CN 9 2 500", a.getOpenId() + " " + a.getCountryCode() + " "
                + a.getTotalLimit() + " " + a.getDailyTimes() + " " + a.getEndTime());
        assertEquals(open, ShadowCloseGuard.getErrors().size()); // both cursors closed

        // Both rows end at 500, which is before the 501 cut-off, so both are deleted.
        db.deleteAnnouncements(501);
        db.deleteActivities(501);
        drain();
        assertTrue(db.queryAnnouncements("n1", PKG, "CN").isEmpty());
        assertTrue(db.queryActivities("a1", "u1", PKG, "CN").isEmpty());
    }

    @Test
    public void exitConfigComesInIndexOrderSkippingExhaustedOnes() {
        // The configs are given out of index order, yet the current one is the one with the lowest
        // configIndex, "first".
        db.syncExitConfigs(Arrays.asList(config("late", 2, "1"), config("first", 1, "1")), PKG, "u1", DAY0);
        assertEquals("first", db.getCurrentExitConfig(PKG, "u1").getId());
        // A remain count of 0 makes "first" exhausted, so "late" becomes current; resetRemainCount
        // for DAY0 brings "first" back.
        db.updateRemainCount(0, "first", PKG, "u1");
        assertEquals("late", db.getCurrentExitConfig(PKG, "u1").getId());
        db.resetRemainCount(DAY0, PKG, "u1");
        assertEquals("first", db.getCurrentExitConfig(PKG, "u1").getId());
        // deleteExitConfigs returns true, and after it there is no current config.
        assertTrue(db.deleteExitConfigs(PKG, "u1"));
        assertNull(db.getCurrentExitConfig(PKG, "u1"));
    }

    @Test
    public void syncDeletesReplacesRefillsAndInserts() {
        db.syncExitConfigs(Arrays.asList(config("gone", 1, "1"), config("kept", 2, "1"),
                config("changed", 3, "1")), PKG, "u1", DAY0);
        // Exhausts "kept" before a second sync on the same day.
        db.updateRemainCount(0, "kept", PKG, "u1");
        // The second sync omits "gone" and keeps the other two at version 1 on the same day, so
        // only the row set changes while the counts stay as they were.
        db.syncExitConfigs(Arrays.asList(config("kept", 2, "1"), config("changed", 3, "1")),
                PKG, "u1", DAY0);
        assertEquals("kept:1:0:b-1,changed:1:3:b-1", rows()); // gone deleted; same day: no refill

        UnionExitConfigInfoEntity kept = config("kept", 2, "1");
        kept.setButtons("new");
        // One day later, "kept" is refilled to 3 and takes its new buttons, "changed" at version 2
        // gets b-2, and "added" at index 0 is inserted and sorts first.
        db.syncExitConfigs(Arrays.asList(kept, config("changed", 3, "2"), config("added", 0, "1")),
                PKG, "u1", DAY0 + 86_400_000L);
        assertEquals("added:1:3:b-1,kept:1:3:new,changed:2:3:b-2", rows());
    }

    /** id:version:remainCount:buttons of the stored configs, in configIndex order. */
    private static String rows() {
        // Reads the table directly rather than through the helper, ordered by configIndex, and
        // releases the readable database once the cursor is closed.
        DbManager manager = DbManager.Companion.getInstance();
        StringBuilder out = new StringBuilder();
        try (Cursor c = manager.getReadableDatabase().rawQuery("SELECT id, version, remainCount,"
                + " buttons FROM UnionExitConfigInfo ORDER BY configIndex", null)) {
            while (c.moveToNext()) {
                out.append(out.length() > 0 ? "," : "").append(c.getString(0)).append(':')
                        .append(c.getString(1)).append(':').append(c.getInt(2)).append(':').append(c.getString(3));
            }
        }
        manager.releaseReadable();
        return out.toString();
    }
}
