/*
 * No constructor or setter assigns errorCode, so it stays 0 unless set reflectively, as Gson does
 * when parsing.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

/**
 * The business body of a jump-to-community reply: 0 is success.
 */
public final class JumpCommunityResultBean {

    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JumpCommunityResultBean(errorCode=" + errorCode + ")";
    }
}
