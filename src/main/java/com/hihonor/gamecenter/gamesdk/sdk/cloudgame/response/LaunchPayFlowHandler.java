/*
 * Completes a pay flow started through IapClient by turning the cloud-game reply into a
 * QuickPayCallback outcome and reporting it through CloudGameReporter. A success state is decoded
 * in two steps. First the business body becomes PurchaseResultInfo, then that object's
 * purchase-product-info JSON string becomes PurchaseProductInfo. Only when the second step yields
 * an object is the payment reported as successful and onSuccess called. Every failure path,
 * including a missing product info, goes through notifyFailure, which reports the failure before
 * calling onFail.
 */
package com.hihonor.gamecenter.gamesdk.sdk.cloudgame.response;

import com.hihonor.gamecenter.cloudgame.data.CloudGameMessage;
import com.hihonor.gamecenter.cloudgame.data.CloudGameMessageConverter;
import com.hihonor.gamecenter.gamesdk.common.framework.utils.JsonUtil;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;
import com.hihonor.gamecenter.gamesdk.sdk.cloudgame.CloudGameReporter;
import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.sdk.IapClient;
import com.hihonor.iap.sdk.bean.PurchaseProductInfo;
import com.hihonor.iap.sdk.bean.PurchaseResultInfo;

/**
 * LaunchPayFlowHandler
 */
public final class LaunchPayFlowHandler implements ResponseHandler {

    private final String tag = "LPFRMH";
    private final IapClient.QuickPayCallback callback;
    private final CloudGameMessageConverter converter = new CloudGameMessageConverter();

    /**
     * LaunchPayFlowHandler
     *
     * @param quickPayCallback quickPayCallback
     */
    public LaunchPayFlowHandler(IapClient.QuickPayCallback quickPayCallback) {
        callback = quickPayCallback;
    }

    @Override
    public void handleMessage(String str) {
        SDKLog.INSTANCE.d(tag, "launchPayFlow result:" + str);
        CloudGameMessage parseCloudGameMessage = converter.parseCloudGameMessage(str);
        if (parseCloudGameMessage != null) {
            switch (parseCloudGameMessage.getState()) {
                case 0:
                    PurchaseResultInfo purchaseResultInfo = (PurchaseResultInfo)
                            JsonUtil.INSTANCE.parse(parseCloudGameMessage.getBusinessBody(),
                                    PurchaseResultInfo.class);
                    SDKLog.INSTANCE.d(tag, "launchPayFlow success bean:" + purchaseResultInfo);
                    // When PurchaseResultInfo is null, null is passed to the parser as the JSON; a
                    // null product info, whatever its cause, is routed to failure below.
                    PurchaseProductInfo purchaseProductInfo =
                            (PurchaseProductInfo) JsonUtil.INSTANCE.parse(
                                    purchaseResultInfo == null ? null : purchaseResultInfo.getPurchaseProductInfo(),
                                    PurchaseProductInfo.class);
                    if (purchaseProductInfo == null) {
                        SDKLog.INSTANCE.d(tag, "success purchaseProductInfo is null");
                        // This case uses code 800010, while the other failures built in this
                        // method use 80012.
                        notifyFailure(new ApiException(800010,
                                "handle pay result : purchaseProductInfo is null"));
                        return;
                    }
                    String productInfoJson = purchaseResultInfo == null ? null : purchaseResultInfo.getPurchaseProductInfo();
                    // The success report carries status 0 and the order id, sandbox flag, price,
                    // paid amount and purchase time from the product info. It also carries the raw
                    // product-info JSON, with an empty string in place of a missing one.
                    CloudGameReporter.reportPayResult$default(CloudGameReporter.INSTANCE,
                            "0", purchaseProductInfo.getOrderId(),
                            purchaseProductInfo.isSandbox(), purchaseProductInfo.getPrice(),
                            purchaseProductInfo.getPayMoney(), purchaseProductInfo.getPurchaseTime(),
                            productInfoJson == null ? "" : productInfoJson,
                            null, 128, null);
                    // onSuccess receives both the outer result and the decoded product info.
                    callback.onSuccess(purchaseResultInfo, purchaseProductInfo);
                    return;
                case 1:
                    SDKLog.INSTANCE.d(tag, "launchPayFlow fail ");
                    ApiException apiException =
                            (ApiException) JsonUtil.INSTANCE.parse(
                                    parseCloudGameMessage.getBusinessBody(), ApiException.class);
                    if (apiException == null) {
                        notifyFailure(new ApiException(80012,
                                "apiException is null "));
                        return;
                    } else {
                        // A decoded remote error is reported and passed to the callback unchanged.
                        notifyFailure(apiException);
                        return;
                    }
                default:
                    SDKLog.INSTANCE.d(tag, "launchPayFlow fail else businessType is error");
                    notifyFailure(new ApiException(80012,
                            "businessType is error "));
                    return;
            }
        } else {
            notifyFailure(new ApiException(80012,
                    "cloudGameMessage is null "));
        }
    }

    /**
     * Every failure is first reported with the error code as a string, empty or zero values for
     * the order fields a failure lacks, and the exception's message. Only after the report is the
     * exception handed to onFail.
     */
    private final void notifyFailure(ApiException apiException) {
        CloudGameReporter.INSTANCE.reportPayFailure(String.valueOf(apiException.errorCode),
                "", false, "", "", 0L, "", apiException.message);
        callback.onFail(apiException);
    }
}
