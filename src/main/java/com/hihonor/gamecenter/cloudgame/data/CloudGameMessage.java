/*
 * With no setters or constructor arguments, its fields stay at 0 and null unless set by
 * reflection.
 */
package com.hihonor.gamecenter.cloudgame.data;

/**
 * A reply from the cloud game: its state (0 success, 1 failure), message code and business body
 * (JSON text).
 */
public final class CloudGameMessage {

    private int state;
    private int messageCode;
    private String businessBody;

    public int getState() {
        return state;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public String getBusinessBody() {
        return businessBody;
    }
}
