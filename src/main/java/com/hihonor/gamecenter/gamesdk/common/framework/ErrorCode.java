/*
 * Error codes for community-jump failures; each constant pairs a fixed numeric code with an
 * English message, read through getCode and getMessage.
 */
package com.hihonor.gamecenter.gamesdk.common.framework;

public enum ErrorCode {
    NO_GAME_COMMUNITY_CONFIGURED(7101, "no game community configured"),
    NOT_SUPPORT_JUMPING_TO_GAME_COMMUNITY(7102, "not support jumping to game community");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
