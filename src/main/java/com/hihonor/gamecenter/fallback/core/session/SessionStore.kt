/*
 * A SharedPreferences store with one private file per name, so clear wipes only that name's keys.
 */
package com.hihonor.gamecenter.fallback.core.session

import android.content.Context
import com.hihonor.gamecenter.fallback.core.utils.TaskExecutor

/** The session's key-value storage, over SharedPreferences. */
class SessionStore(context: Context, name: String) {
    private val prefs = context.getSharedPreferences("game_sdk_session_$name", Context.MODE_PRIVATE)

    /** The value reaches the callback in a task posted to the main thread. */
    fun getBooleanAsync(key: String, default: Boolean, callback: (Boolean) -> Unit) {
        // The read happens on the caller's thread; only the delivery is deferred to the main
        // thread.
        val value = prefs.getBoolean(key, default)
        TaskExecutor.post { callback(value) }
    }

    fun clear() {
        prefs.edit().clear().apply()
    }
}
