/*
 * Builds ordered field maps for cloud-game events and sends each one as a real-time event through
 * ReportManager under a fixed event id. Pay results and pay failures share one event id and one
 * field layout, so a failure is a pay result whose code is not "0". Every value is converted to a
 * string before sending.
 */
package com.hihonor.gamecenter.gamesdk.sdk.cloudgame;

import com.hihonor.gamecenter.gamesdk.sdk.report.ReportManager;

import java.util.LinkedHashMap;

/**
 * The cloud game's reports, sent through ReportManager.
 */
public final class CloudGameReporter {

    public static final CloudGameReporter INSTANCE = new CloudGameReporter();

    private CloudGameReporter() {
    }

    public final void reportCloudGameSource(String cloudGameSource) {
        LinkedHashMap<String, String> eventMap = new LinkedHashMap<>();
        eventMap.put("cloud_game_source", cloudGameSource);
        // true marks the event for real-time sending.
        ReportManager.INSTANCE.reportEvent("8812001901", eventMap, true);
    }

    /**
     * Reports a pay outcome; resultCode "0" is success, any other is the error code.
     */
    public final void reportPayResult(String resultCode, String orderId, boolean isSandbox, String price,
                                      String payMoney, long purchaseTime, String productInfo, String errorMsg) {
        // LinkedHashMap keeps the keys in this insertion order in the report.
        LinkedHashMap<String, String> eventMap = new LinkedHashMap<>();
        eventMap.put("result_code", resultCode);
        eventMap.put("order_id", orderId);
        // String.valueOf turns isSandbox into "true" or "false" and purchaseTime into its decimal
        // digits.
        eventMap.put("is_sandbox", String.valueOf(isSandbox));
        eventMap.put("price", price);
        eventMap.put("pay_money", payMoney);
        eventMap.put("purchase_time", String.valueOf(purchaseTime));
        eventMap.put("product_info", productInfo);
        eventMap.put("error_msg", errorMsg);
        ReportManager.INSTANCE.reportEvent("8812001902", eventMap, true);
    }

    /**
     * Kotlin's default-argument form of reportPayResult: bit 7 of mask leaves errorMsg empty.
     */
    public static void reportPayResult$default(CloudGameReporter reporter, String resultCode, String orderId,
                                               boolean isSandbox, String price, String payMoney, long purchaseTime,
                                               String productInfo, String errorMsg, int mask, Object marker) {
        // Mask 128 replaces errorMsg with an empty string; mask 0 passes errorMsg through; every
        // other bit is ignored.
        reporter.reportPayResult(resultCode, orderId, isSandbox, price, payMoney, purchaseTime, productInfo,
                (mask & 128) != 0 ? "" : errorMsg);
    }

    public final void reportPayFailure(String errorCode, String orderId, boolean isSandbox, String price,
                                       String payMoney, long purchaseTime, String productInfo, String errorMsg) {
        // Same event id and fields as reportPayResult, with errorCode written as result_code.
        reportPayResult(errorCode, orderId, isSandbox, price, payMoney, purchaseTime, productInfo, errorMsg);
    }
}
