package com.hihonor.gamecenter.gamesdk.common.framework;

/**
 * A call from the game into the SDK; the version request carries nothing more.
 */
public final class Request {
}
