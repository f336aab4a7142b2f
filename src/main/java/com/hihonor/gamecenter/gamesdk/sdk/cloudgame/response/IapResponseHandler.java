/*
 * Turns a cloud-game reply to an in-app-purchase request into a single onResponse call on the
 * TaskApiCall given at construction. On a success state, the message code selects which IAP result
 * class the business body is decoded into. That object goes into a Bundle under message_body_data,
 * paired with an ApiException carrying code 0. On a failed state, the body is decoded as the
 * ApiException itself. Every other problem (an unparsable message, a body that does not decode, an
 * unknown state) is answered with code 80012, a short reason and no data.
 */
package com.hihonor.gamecenter.gamesdk.sdk.cloudgame.response;

import android.os.Bundle;

import com.hihonor.gamecenter.cloudgame.data.CloudGameMessage;
import com.hihonor.gamecenter.cloudgame.data.CloudGameMessageConverter;
import com.hihonor.gamecenter.cloudgame.data.CloudMessageType;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.JsonUtil;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.sdk.bean.ConsumeResult;
import com.hihonor.iap.sdk.bean.OwnedPurchasesResult;
import com.hihonor.iap.sdk.bean.ProductInfoResult;
import com.hihonor.iap.sdk.tasks.task.TaskApiCall;

import java.io.Serializable;

/**
 * Iap api handler
 */
public final class IapResponseHandler implements ResponseHandler {

    private final String tag;
    /**
     * Receives exactly one onResponse per handled message, and its own context is passed back to
     * it on every path.
     */
    private final TaskApiCall<?> apiCall;
    private final CloudGameMessageConverter converter;

    /**
     * IAPResponseHandler
     *
     * @param apiCall apiCall
     */
    public IapResponseHandler(TaskApiCall<?> apiCall) {
        this.tag = "IAPRMH";
        this.apiCall = apiCall;
        this.converter = new CloudGameMessageConverter();
    }

    @Override
    public void handleMessage(String str) {
        SDKLog.INSTANCE.d(this.tag, "IAPResponse result:" + str);
        CloudGameMessage parseCloudGameMessage = this.converter.parseCloudGameMessage(str);
        if (parseCloudGameMessage != null) {
            switch (parseCloudGameMessage.getState()) {
                case 0:
                    SDKLog.INSTANCE.d(this.tag, "IAPResponse success ");
                    Bundle data = new Bundle();
                    int messageCode = parseCloudGameMessage.getMessageCode();
                    // Each branch compares against a response code from CloudMessageType. For
                    // example, a consume-product response decodes the body as ConsumeResult, while
                    // both owned-purchase responses use OwnedPurchasesResult; the decoded object
                    // is stored without a null check.
                    if (messageCode == CloudMessageType.GCSDK_IAP_CONSUME_PRODUCT_RESPONSE.getCode()) {
                        data.putSerializable("message_body_data", (Serializable) (ConsumeResult) JsonUtil.INSTANCE.parse(parseCloudGameMessage.getBusinessBody(), ConsumeResult.class));
                    } else if (messageCode == CloudMessageType.GCSDK_IAP_GET_OWNED_PURCHASE_RECORD_RESPONSE.getCode()) {
                        data.putSerializable("message_body_data", (Serializable) (OwnedPurchasesResult) JsonUtil.INSTANCE.parse(parseCloudGameMessage.getBusinessBody(), OwnedPurchasesResult.class));
                    } else if (messageCode == CloudMessageType.GCSDK_IAP_GET_PRODUCT_INFO_RESPONSE.getCode()) {
                        data.putSerializable("message_body_data", (Serializable) (ProductInfoResult) JsonUtil.INSTANCE.parse(parseCloudGameMessage.getBusinessBody(), ProductInfoResult.class));
                    } else if (messageCode == CloudMessageType.GCSDK_IAP_GET_OWNED_PURCHASED_RESPONSE.getCode()) {
                        data.putSerializable("message_body_data", (Serializable) (OwnedPurchasesResult) JsonUtil.INSTANCE.parse(parseCloudGameMessage.getBusinessBody(), OwnedPurchasesResult.class));
                    } else {
                        CloudMessageType.GCSDK_IAP_CANCEL_SUBSCRIPTION_PRODUCT_RESPONSE.getCode();
                    }
                    // For a message code matching none of the four decoded responses, the Bundle
                    // stays empty, yet the call is still answered with code 0.
                    TaskApiCall<?> successCall = this.apiCall;
                    successCall.onResponse(successCall.getContext(), new ApiException(0), data);
                    return;
                case 1:
                    SDKLog.INSTANCE.d(this.tag, "IAPResponse fail ");
                    // The failure body is expected to be a serialised ApiException, which is
                    // handed to the caller unchanged when it decodes.
                    ApiException apiException = (ApiException) JsonUtil.INSTANCE.parse(parseCloudGameMessage.getBusinessBody(), ApiException.class);
                    if (apiException == null) {
                        TaskApiCall<?> nullErrorCall = this.apiCall;
                        nullErrorCall.onResponse(nullErrorCall.getContext(), new ApiException(80012, "apiException is null"), null);
                        return;
                    }
                    TaskApiCall<?> failCall = this.apiCall;
                    // No failure path carries data; the Bundle argument is always null here.
                    failCall.onResponse(failCall.getContext(), apiException, null);
                    return;
                default:
                    SDKLog.INSTANCE.d(this.tag, "state is error");
                    TaskApiCall<?> stateErrorCall = this.apiCall;
                    stateErrorCall.onResponse(stateErrorCall.getContext(), new ApiException(80012, "state is error"), null);
                    return;
            }
        } else {
            SDKLog.INSTANCE.d(this.tag, "cloudGameMessage is null");
            TaskApiCall<?> call = this.apiCall;
            call.onResponse(call.getContext(), new ApiException(80012, "cloudGameMessage is null"), null);
        }
    }
}
