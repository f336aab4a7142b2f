/*
 * Two flags for service availability and completion; reset restores the starting values.
 */
package com.hihonor.gamecenter.fallback.core.session

/** Whether the game-center service can be used, and whether the session has finished. */
class SessionState {
    var isAvailable = true
    var isFinished = false

    fun reset() {
        isAvailable = true
        isFinished = false
    }
}
