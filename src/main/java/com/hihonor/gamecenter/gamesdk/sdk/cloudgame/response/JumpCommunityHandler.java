/*
 * Turns the cloud-game reply to a jump-to-community request into exactly one onSuccess or
 * onFailure call on the APICallback given at construction. A success state carries a
 * JumpCommunityResultBean whose own error code decides the outcome. Code 0 succeeds, the
 * not-configured code is passed on as is, and any other code is mapped to
 * NOT_SUPPORT_JUMPING_TO_GAME_COMMUNITY. A failed state carries an ApiException whose code and
 * message reach the caller directly. Every remaining case also falls back to
 * NOT_SUPPORT_JUMPING_TO_GAME_COMMUNITY: an unparsable message, a body that does not decode, or an
 * unknown state.
 */
package com.hihonor.gamecenter.gamesdk.sdk.cloudgame.response;

import com.hihonor.gamecenter.cloudgame.data.CloudGameMessage;
import com.hihonor.gamecenter.cloudgame.data.CloudGameMessageConverter;
import com.hihonor.gamecenter.gamesdk.common.framework.ErrorCode;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.JumpCommunityResultBean;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.JsonUtil;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gcjointsdk.APICallback;

/**
 * Handles the response of a jump to the game community.
 */
public final class JumpCommunityHandler implements ResponseHandler {

    private final APICallback callback;
    private final CloudGameMessageConverter converter;

    /**
     * JumpCommunityHandler
     *
     * @param apiCallback callback
     */
    public JumpCommunityHandler(APICallback apiCallback) {
        this.callback = apiCallback;
        this.converter = new CloudGameMessageConverter();
    }

    @Override
    public void handleMessage(String str) {
        CloudGameMessage parseCloudGameMessage = this.converter.parseCloudGameMessage(str);
        if (parseCloudGameMessage != null) {
            switch (parseCloudGameMessage.getState()) {
                case 0:
                    SDKLog.INSTANCE.d("ProxyApi", "jump to community success result:" + str);
                    JumpCommunityResultBean jumpCommunityResultBean =
                            JsonUtil.INSTANCE.parse(parseCloudGameMessage.getBusinessBody(), JumpCommunityResultBean.class);
                    SDKLog.INSTANCE.d("ProxyApi", "jump to community result bean:" + jumpCommunityResultBean);
                    if (jumpCommunityResultBean != null) {
                        int errorCode = jumpCommunityResultBean.getErrorCode();
                        // A success state alone is not enough; the bean's error code must also be
                        // 0. For example, a bean holding the not-configured code yields onFailure
                        // even though the message state was 0.
                        if (errorCode == 0) {
                            this.callback.onSuccess("jump to community success");
                            SDKLog.INSTANCE.d("ProxyApi", "jump to community success");
                            return;
                        } else if (errorCode == ErrorCode.NO_GAME_COMMUNITY_CONFIGURED.getCode()) {
                            SDKLog.INSTANCE.d("ProxyApi", "community not configured");
                            this.callback.onFailure(ErrorCode.NO_GAME_COMMUNITY_CONFIGURED.getCode(), ErrorCode.NO_GAME_COMMUNITY_CONFIGURED.getMessage());
                            return;
                        } else {
                            // Any other nonzero code is not passed through but replaced by the
                            // not-supported error, so the caller never sees the original value.
                            this.callback.onFailure(ErrorCode.NOT_SUPPORT_JUMPING_TO_GAME_COMMUNITY.getCode(), ErrorCode.NOT_SUPPORT_JUMPING_TO_GAME_COMMUNITY.getMessage());
                            return;
                        }
                    } else {
                        this.callback.onFailure(ErrorCode.NOT_SUPPORT_JUMPING_TO_GAME_COMMUNITY.getCode(), ErrorCode.NOT_SUPPORT_JUMPING_TO_GAME_COMMUNITY.getMessage());
                        return;
                    }
                case 1:
                    SDKLog.INSTANCE.d("ProxyApi", "jump to community failure result:" + str);
                    ApiException apiException = JsonUtil.INSTANCE.parse(parseCloudGameMessage.getBusinessBody(), ApiException.class);
                    SDKLog.INSTANCE.d("ProxyApi", "jump to community bean:" + apiException);
                    if (apiException != null) {
                        // Unlike the success-state path, this forwards the remote error code and
                        // message unchanged.
                        this.callback.onFailure(apiException.getErrorCode(), apiException.getMessage());
                        return;
                    } else {
                        this.callback.onFailure(ErrorCode.NOT_SUPPORT_JUMPING_TO_GAME_COMMUNITY.getCode(), ErrorCode.NOT_SUPPORT_JUMPING_TO_GAME_COMMUNITY.getMessage());
                        return;
                    }
                default:
                    this.callback.onFailure(ErrorCode.NOT_SUPPORT_JUMPING_TO_GAME_COMMUNITY.getCode(), ErrorCode.NOT_SUPPORT_JUMPING_TO_GAME_COMMUNITY.getMessage());
                    return;
            }
        } else {
            this.callback.onFailure(ErrorCode.NOT_SUPPORT_JUMPING_TO_GAME_COMMUNITY.getCode(), ErrorCode.NOT_SUPPORT_JUMPING_TO_GAME_COMMUNITY.getMessage());
        }
    }
}
