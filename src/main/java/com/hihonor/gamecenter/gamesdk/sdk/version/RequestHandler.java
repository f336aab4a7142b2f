/*
 * One-method contract that turns a framework Request into the Response sent back; the interface
 * itself imposes no call order or shared state.
 */
package com.hihonor.gamecenter.gamesdk.sdk.version;

import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;

/**
 * Answers one kind of request from the game.
 */
public interface RequestHandler {
    Response handle(Request request);
}
