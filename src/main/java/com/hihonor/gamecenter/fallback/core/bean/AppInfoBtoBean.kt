package com.hihonor.gamecenter.fallback.core.bean

/** An app version that the server offers. */
class AppInfoBtoBean(var versionCode: Int = 0, var forceUpdate: Boolean = false)
