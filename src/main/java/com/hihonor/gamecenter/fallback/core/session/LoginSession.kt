/*
 * Bundles one game's sign-in data with helper objects created once per instance from the same
 * context and appId. Construction first stores the context in AppContext and then builds the
 * helpers, so code reading AppContext sees the most recently created session's context. Login
 * fields start empty, false or zero and are written by callers after sign-in. The no-argument
 * methods and the serviceState, sessionStore and cookies getters return the same objects as the
 * matching properties rather than copies.
 */
package com.hihonor.gamecenter.fallback.core.session

import android.content.Context
import com.hihonor.gamecenter.fallback.core.AppContext
import com.hihonor.gamecenter.fallback.core.IntentHandler
import com.hihonor.gamecenter.fallback.core.analytics.EventTracker
import com.hihonor.gamecenter.fallback.core.api.GameApi
import com.hihonor.gamecenter.fallback.core.bean.exit.ExitDataBean
import com.hihonor.gamecenter.fallback.core.dialogproxy.DialogProxy
import com.hihonor.gamecenter.fallback.core.privacy.PrivacyAgreementListener
import java.util.UUID

/**
 * One game's sign-in session: the game's context and ids, the player's login data, and the
 * session's own helpers (dialogs, reports, storage, downloads, intents). Server calls go to [api].
 */
class LoginSession(val context: Context, val appId: String) {
    /**
     * Kotlin runs init blocks and property initializers top to bottom, so this precedes every
     * helper below.
     */
    init {
        AppContext.setContext(context)
    }

    val packageName: String = context.packageName
    /**
     * A random UUID per instance, so sessions for the same appId stay distinguishable.
     */
    val sessionId: String = UUID.randomUUID().toString()
    val dialogManager = DialogProxy(this)
    val tracker = EventTracker(context)
    val storage = SessionStore(context, appId)
    val stateManager = SessionState()
    val intentHandler = IntentHandler(context)
    val api = GameApi()
    private val downloader = Downloader(context)

    var privacyAgreementListener: PrivacyAgreementListener? = null
    var accessToken = ""
    var serverVersion = "0"
    var needProfile = false
    var exitData = ExitDataBean()

    var unionToken = ""
    var isLoggedIn = false
    var country = ""
    @set:JvmName("setIsAdult")
    var isAdult = false
    var hasRealName = false
    var userAccount = ""
    var displayName = ""
    var headPictureUrl = ""
    var unionId = ""
    var params = HashMap<String, String>()
    var realNameAuthMode = 0
    var nickname = ""
    var headPicture = ""

    /** The service and the session's own state are one. */
    val serviceState get() = stateManager
    val sessionStore get() = storage
    /** The web pages get the login's params as cookies. */
    val cookies: Map<String, String> get() = params

    fun needsProfile() = needProfile
    fun dialogManager() = dialogManager
    fun reporter() = tracker
    fun exitDialogTracker() = tracker
    fun downloader() = downloader
    fun activityLauncher(): Context = context
    fun exitData() = exitData
}
