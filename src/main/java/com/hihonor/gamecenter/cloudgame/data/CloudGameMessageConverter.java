/*
 * Parses reply text into a CloudGameMessage through the shared JsonUtil.INSTANCE.
 */
package com.hihonor.gamecenter.cloudgame.data;

import com.hihonor.gamecenter.gamesdk.common.framework.utils.JsonUtil;

public final class CloudGameMessageConverter {

    /**
     * Returns the reply's message, or null when the text is missing or does not parse.
     */
    public CloudGameMessage parseCloudGameMessage(String message) {
        // Callers null-check the result before reading its state or code.
        return JsonUtil.INSTANCE.parse(message, CloudGameMessage.class);
    }
}
