/*
 * A status value with a code and a message. One shared success instance with code 0 is reached
 * through Companion.getSUCCESS_RESULT().
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

/**
 * A call's status: an error code (0 is success) and its message.
 */
public final class ApiException {

    public static final Companion Companion = new Companion();

    /**
     * Built once at class load and returned to every caller.
     */
    private static final ApiException SUCCESS_RESULT = new ApiException(0, "success");

    private int errorCode;
    private String message;

    public ApiException(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ApiException(errorCode=" + errorCode + ", message=" + message + ")";
    }

    /**
     * Mirrors Kotlin's companion-object access, so Java writes
     * ApiException.Companion.getSUCCESS_RESULT().
     */
    public static final class Companion {
        private Companion() {
        }

        public ApiException getSUCCESS_RESULT() {
            return SUCCESS_RESULT;
        }
    }
}
