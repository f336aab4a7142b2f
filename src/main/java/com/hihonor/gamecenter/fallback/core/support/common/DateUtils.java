/*
 * Day-difference helper based on the device's time zone.
 */
package com.hihonor.gamecenter.fallback.core.support.common;

import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

/**
 * Date helpers of the SDK. Java calls them through INSTANCE.
 */
public final class DateUtils {

    public static final DateUtils INSTANCE = new DateUtils();

    private DateUtils() {
    }

    /** Calendar days, in the device's time zone, from the day of {@code other} to that of {@code time}. */
    public static int compareDays(long time, long other) {
        ZoneId zone = ZoneId.systemDefault();
        // Both instants become local dates first, so the hour does not count. For example, time on
        // day 2 at 00:10 and other on day 1 at 23:50 give 1, and swapping them gives -1.
        return (int) ChronoUnit.DAYS.between(Instant.ofEpochMilli(other).atZone(zone).toLocalDate(),
                Instant.ofEpochMilli(time).atZone(zone).toLocalDate());
    }
}
