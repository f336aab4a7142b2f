/*
 * Single-method handler that MessageDispatcher calls with a reply's payload string.
 */
package com.hihonor.gamecenter.gamesdk.sdk.cloudgame.response;

/**
 * Handles one kind of reply from the cloud game.
 */
public interface ResponseHandler {
    void handleMessage(String message);
}
