/*
 * Builds analytics events as ordered string maps and sends them all by one path. Each public
 * helper fills a LinkedHashMap and calls reportEvent, which adds report_source and hands an
 * EventBean with the application context to EventReporter. Every helper shown sends with
 * isRealTime set to true. Some helpers also look up an installed package's info to derive an extra
 * field.
 */
package com.hihonor.gamecenter.gamesdk.sdk.report;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.hihonor.gamecenter.gamesdk.common.framework.data.EventBean;
import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;
import com.hihonor.gamecenter.gamesdk.sdk.EventReporter;
import com.hihonor.gamecenter.gamesdk.sdk.utils.PackageUtils;
import com.hihonor.gamecenter.gamesdk.sdk.utils.WindowModeUtils;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ReportManager {

    public static final ReportManager INSTANCE = new ReportManager();

    private static final String TAG = "SDK_ReportManage";

    private static boolean reported;

    private ReportManager() {

    }

    public final void reportEvent(String eventId, LinkedHashMap<String, String> eventMap, boolean isRealTime) {
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        Intrinsics.checkNotNullParameter(eventMap, "eventMap");
        // This writes into the caller's own map, so a map passed in directly gains this key, and
        // any report_source already present is overwritten.
        eventMap.put("report_source", "sdk_core");
        EventReporter.INSTANCE.report(AppContextProvider.INSTANCE.getSAppContext(), new EventBean(eventId, eventMap, isRealTime));
    }


    public final void reportLaunchSource(String reportFrom) {
        Intrinsics.checkNotNullParameter(reportFrom, "reportFrom");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // Only a reportFrom of "1" triggers the package lookup. Any other value records dl_type as
        // "2".
        linkedHashMap.put("dl_type", Intrinsics.areEqual(reportFrom, "1") ? resolveDownloadType() : "2");
        linkedHashMap.put("report_from", reportFrom);
        reportEvent("8812000502", linkedHashMap, true);
        reported = true;
    }


    private final String resolveDownloadType() {
        PackageInfo info = PackageUtils.INSTANCE.getPackageInfo(AppContextProvider.INSTANCE.getSAppContext(), "com.hihonor.id");
        // Returns "2" when package info is found for the queried package and "1" when the lookup
        // yields null.
        return info != null ? "2" : "1";
    }

    public final void reportTypeAndTime(String type, String time) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(time, "time");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("type", type);
        linkedHashMap.put("time", time);
        INSTANCE.reportEvent("8812000009", linkedHashMap, true);
    }


    public final void reportActivityWindowMode(String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("from", from);
        // The window mode is read from WindowModeUtils at the moment of the call, not cached.
        linkedHashMap.put("activity_window_mode", WindowModeUtils.INSTANCE.getWindowMode());
        INSTANCE.reportEvent("8812001807", linkedHashMap, true);
    }


    public final void reportError(int errorCode, String msg) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // errorCode is sent as decimal text, so -1 becomes "-1".
        linkedHashMap.put("error_code", String.valueOf(errorCode));
        // msg is left out entirely when null or empty, not sent as an empty value.
        if (!(msg == null || msg.length() == 0)) {
            linkedHashMap.put("msg", msg);
        }
        INSTANCE.reportEvent("8812000031", linkedHashMap, true);
    }


    public final void reportMmsError(int errorCode, String msg) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("error_code", String.valueOf(errorCode));
        if (!(msg == null || msg.length() == 0)) {
            linkedHashMap.put("msg", msg);
        }
        linkedHashMap.put("mms_app_version_code", String.valueOf(getMmsVersionCode(AppContextProvider.INSTANCE.getSAppContext())));
        INSTANCE.reportEvent("8812000038", linkedHashMap, true);
    }

    /**
     * Uses the int versionCode field of PackageInfo. A missing package returns 0, so
     * mms_app_version_code is sent as "0".
     */
    private final int getMmsVersionCode(Context context) {
        PackageInfo info = PackageUtils.INSTANCE.getPackageInfo(context, "com.hihonor.id");
        if (info != null) {
            return info.versionCode;
        }
        return 0;
    }

    public final void reportPlayUpTime(String reportFrom, long playUpTime) {
        Intrinsics.checkNotNullParameter(reportFrom, "reportFrom");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("report_from", reportFrom);
        // playUpTime is sent as decimal text, so 1500 becomes "1500".
        linkedHashMap.put("play_game_up_time", String.valueOf(playUpTime));
        INSTANCE.reportEvent("8812000040", linkedHashMap, true);
    }


    public final void reportProcessError(String processType, int errorCode, String msg) {
        Intrinsics.checkNotNullParameter(processType, "processType");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // Carries the same fields as reportMmsError with process_type put first. LinkedHashMap
        // keeps this insertion order in the event map.
        linkedHashMap.put("process_type", processType);
        linkedHashMap.put("error_code", String.valueOf(errorCode));
        if (!(msg == null || msg.length() == 0)) {
            linkedHashMap.put("msg", msg);
        }
        linkedHashMap.put("mms_app_version_code", String.valueOf(getMmsVersionCode(AppContextProvider.INSTANCE.getSAppContext())));
        INSTANCE.reportEvent("8812002439", linkedHashMap, true);
    }

}
