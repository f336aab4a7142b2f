/*
 * A wrapper with only a nested type; activityName defaults to null.
 */
package com.hihonor.gamecenter.fallback.core.bean

/** The member activities that the VIP hint dialog lists. */
class QuickPayVipHintResp {
    class ActivityInfo(var activityName: String? = null)
}
