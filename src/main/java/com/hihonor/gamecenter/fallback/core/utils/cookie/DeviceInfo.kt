/*
 * Serializes a fixed map of build facts and session ids into one JSON string.
 */
package com.hihonor.gamecenter.fallback.core.utils.cookie

import android.os.Build
import com.hihonor.gamecenter.fallback.core.session.LoginSession
import org.json.JSONObject

/** The device and game facts that go to the server as cookie data, a JSON text. */
class DeviceInfo(private val fields: Map<String, String?>) {
    fun toCookieData(): String = JSONObject(fields).toString()

    companion object {
        // Build fields are read at call time and the ids come from the given session, so the
        // result reflects the session's packageName and appId.
        fun fromSession(session: LoginSession) = DeviceInfo(
            mapOf(
                "brand" to Build.BRAND,
                "model" to Build.MODEL,
                "osVersion" to Build.VERSION.RELEASE,
                "packageName" to session.packageName,
                "appId" to session.appId
            )
        )
    }
}
