/*
 * backgroundImage alone defaults to "" rather than null; buttons may be null or hold any number of
 * entries, each field of which may be null.
 */
package com.hihonor.gamecenter.fallback.core.bean.exit

/** What the quit-game dialog shows: its cover, link and, optionally, the style of its two buttons. */
class ExitDataBean {
    var id: String? = null
    var link: String? = null
    var backgroundImage: String = ""
    var gameCenterDownloadUrl: String? = null
    var buttons: List<ButtonBean>? = null

    /** code is "EXIT_GAME" or "SEEK_MORE"; the colours are "#rrggbb" texts. */
    class ButtonBean(var code: String? = null, var text: String? = null, var textColor: String? = null, var buttonColor: String? = null)
}
