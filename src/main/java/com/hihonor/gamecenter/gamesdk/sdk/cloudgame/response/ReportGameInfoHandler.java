/*
 * Turns the cloud-game reply to a report-game-info request into exactly one onSuccess or onFailure
 * call on the given APICallback. A success state passes on the message string from the decoded
 * MessageStringBean. A failed state forwards the decoded ApiException's code and message. Any case
 * without usable detail ends in onFailure with -1 and an empty message: the message or body fails
 * to decode, or the state is unknown.
 */
package com.hihonor.gamecenter.gamesdk.sdk.cloudgame.response;

import com.hihonor.gamecenter.cloudgame.data.CloudGameMessage;
import com.hihonor.gamecenter.cloudgame.data.CloudGameMessageConverter;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.MessageStringBean;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.JsonUtil;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gcjointsdk.APICallback;

/**
 * Report game info handler
 */
public final class ReportGameInfoHandler implements ResponseHandler {

    /**
     * Called once for each handled message, on every path.
     */
    private final APICallback callback;
    private final CloudGameMessageConverter converter;

    /**
     * ReportGameInfoHandler
     *
     * @param apiCallback callback
     */
    public ReportGameInfoHandler(APICallback apiCallback) {
        this.callback = apiCallback;
        this.converter = new CloudGameMessageConverter();
    }

    @Override
    public void handleMessage(String str) {
        CloudGameMessage parseCloudGameMessage = this.converter.parseCloudGameMessage(str);
        if (parseCloudGameMessage != null) {
            switch (parseCloudGameMessage.getState()) {
                case 0:
                    SDKLog.INSTANCE.d("ProxyApi", "reportGameInfo success result:" + str);
                    MessageStringBean messageStringBean = JsonUtil.INSTANCE.parse(parseCloudGameMessage.getBusinessBody(), MessageStringBean.class);
                    SDKLog.INSTANCE.d("ProxyApi", "reportGameInfo result bean:" + messageStringBean);
                    if (messageStringBean != null) {
                        // A success state whose body does not decode is reported as a failure
                        // below, not as a success with no message.
                        this.callback.onSuccess(messageStringBean.getMessage());
                        return;
                    }
                    this.callback.onFailure(-1, "");
                    return;
                case 1:
                    SDKLog.INSTANCE.d("ProxyApi", "reportGameInfo failure result:" + str);
                    ApiException apiException = JsonUtil.INSTANCE.parse(parseCloudGameMessage.getBusinessBody(), ApiException.class);
                    SDKLog.INSTANCE.d("ProxyApi", "reportGameInfo bean:" + apiException);
                    if (apiException != null) {
                        // Only this path passes a real error code and message; every other failure
                        // uses -1 and an empty string.
                        this.callback.onFailure(apiException.getErrorCode(), apiException.getMessage());
                        return;
                    }
                    this.callback.onFailure(-1, "");
                    return;
                default:
                    this.callback.onFailure(-1, "");
                    return;
            }
        } else {
            this.callback.onFailure(-1, "");
        }
    }
}
