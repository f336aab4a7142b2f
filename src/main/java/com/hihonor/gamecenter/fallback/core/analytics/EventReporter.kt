@file:JvmName("EventReporter")

package com.hihonor.gamecenter.fallback.core.analytics

import com.hihonor.gamecenter.fallback.core.bean.exit.ExitDataBean
import com.hihonor.gamecenter.fallback.core.session.LoginSession
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog

/**
 * The dialog reports. Java calls them with the two trailing arguments of Kotlin's default-argument
 * form (a mask of the defaulted arguments and a marker), which change nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun reportClick(tracker: EventTracker, code: String, action: String, extra: String?, mask: Int, marker: Any?) =
    tracker.record("click", code, action)

@Suppress("UNUSED_PARAMETER")
fun reportShow(tracker: EventTracker, code: String, extra: String?, mask: Int, marker: Any?) =
    tracker.record("show", code)

fun EventTracker.reportDialogClick(code: String, action: String) = reportClick(this, code, action, null, 4, null)

fun EventTracker.reportDialogShow(code: String) = reportShow(this, code, null, 2, null)

/**
 * The session's report state and its reports, kept in order in [events] (the analytics service
 * that would receive them is outside the SDK).
 */
class EventTracker {
    val events = mutableListOf<String>()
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

    fun reportExitDialogClick(code: String, id: String?) = record("exit_click", code, id)

    fun reportExitDialogShow(id: String?) = record("exit_show", id)

    fun onExitDialogShown(session: LoginSession, exitData: ExitDataBean) =
        record("exit_shown", session.packageName, exitData.id)

    fun record(vararg fields: String?) {
        val event = fields.joinToString(":")
        SDKLog.d("EventTracker", event)
        events.add(event)
    }
}
