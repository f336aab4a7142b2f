/*
 * Dialog and exit reports, all ending in EventTracker.record. record logs the event id with its
 * fields and hands an EventBean of those fields, in call order, to EventReporter.INSTANCE with the
 * tracker's context. The top-level report functions take their tracker as an argument, and the
 * extension functions call them with a null extra and fixed mask values. JvmName makes Java see
 * the top-level functions as static methods of a class called EventReporter.
 */
@file:JvmName("EventReporter")

package com.hihonor.gamecenter.fallback.core.analytics

import android.content.Context
import com.hihonor.gamecenter.fallback.core.bean.exit.ExitDataBean
import com.hihonor.gamecenter.fallback.core.session.LoginSession
import com.hihonor.gamecenter.gamesdk.common.framework.data.EventBean
import com.hihonor.gamecenter.gamesdk.sdk.EventReporter
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog

/**
 * The dialog reports. Java calls them with the two trailing arguments of Kotlin's default-argument
 * form (a mask of the defaulted arguments and a marker), which change nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun reportClick(tracker: EventTracker, code: String, action: String, extra: String?, mask: Int, marker: Any?) =
    tracker.record("click", "code" to code, "action" to action)

/**
 * Records only the code, just as reportClick records only code and action.
 */
@Suppress("UNUSED_PARAMETER")
fun reportShow(tracker: EventTracker, code: String, extra: String?, mask: Int, marker: Any?) =
    tracker.record("show", "code" to code)

fun EventTracker.reportDialogClick(code: String, action: String) = reportClick(this, code, action, null, 4, null)

fun EventTracker.reportDialogShow(code: String) = reportShow(this, code, null, 2, null)

/**
 * The session's report state and its reports, each handed to the analytics service in the
 * session's [context].
 */
class EventTracker(private val context: Context) {
    // Per-session report state; reset puts all four back to "" and false.
    var dialogType = ""
    var updateFlag = false
    var appUpdateForced = false
    var downloadForced = false

    fun reset() {
        dialogType = ""
        updateFlag = false
        appUpdateForced = false
        downloadForced = false
    }

    fun reportExitDialogClick(code: String, id: String?) = record("exit_click", "code" to code, "id" to id)

    fun reportExitDialogShow(id: String?) = record("exit_show", "id" to id)

    // Records the session's packageName and the exit data's id; a null id becomes a null field.
    fun onExitDialogShown(session: LoginSession, exitData: ExitDataBean) =
        record("exit_shown", "package_name" to session.packageName, "id" to exitData.id)

    fun reportJump(page: String, position: String, link: String) =
        record("jump", "page" to page, "position" to position, "link" to link)

    // linkedMapOf keeps call order; a repeated key keeps its first place but takes the last value.
    fun record(eventId: String, vararg fields: Pair<String, String?>) {
        SDKLog.d("EventTracker", "$eventId ${fields.toMap()}")
        EventReporter.INSTANCE.report(context, EventBean(eventId, linkedMapOf(*fields), false))
    }
}
