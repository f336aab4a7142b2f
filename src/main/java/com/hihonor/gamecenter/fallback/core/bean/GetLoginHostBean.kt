/*
 * Plain holders for the login and logout calls. Every field of the login info defaults to null,
 * and since every constructor argument has a default, Kotlin also gives each class a no-argument
 * constructor.
 */
package com.hihonor.gamecenter.fallback.core.bean

/** The login host's answer: the player's login info. */
class GetLoginHostBean {
    class GetLoginHostInfo(
        var unionToken: GetUnionToken? = null,
        var firstLogin: Boolean? = null,
        var realInfo: GetRelInfo? = null,
        var country: String? = null,
        var userAccount: String? = null,
        var displayName: String? = null,
        var headPictureURL: String? = null,
        var realNameAuthMode: Int? = null
    )

    class GetUnionToken(var token: String? = null, var unionId: String? = null)

    class GetRelInfo(var hasRealName: Boolean? = null, var isAdult: Boolean? = null)
}

/** The logout request. */
class GetLoginOutReq

/** The logout answer. */
class GetLoginHostOutBean
