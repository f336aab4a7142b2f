// Stand-in for the ad SDK (com.hihonor.adsdk), which is not here: one reason in the dislike menu.
package com.hihonor.adsdk.base.bean;

public final class DislikeInfo {

    private final String reason;

    public DislikeInfo(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
