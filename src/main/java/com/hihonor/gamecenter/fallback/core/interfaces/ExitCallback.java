/*
 * Reports which way the player left the quit flow, as an int.
 */
package com.hihonor.gamecenter.fallback.core.interfaces;

/**
 * Hears how the player left the quit-game flow: 0 keeps playing, 1 quits, 2 went elsewhere.
 */
public interface ExitCallback {
    void onExit(int code);
}
