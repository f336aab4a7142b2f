/*
 * message has no setter and stays null unless set reflectively, as by Gson parsing.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

/**
 * A business body that carries one message text.
 */
public final class MessageStringBean {

    private String message;

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "MessageStringBean(message=" + message + ")";
    }
}
