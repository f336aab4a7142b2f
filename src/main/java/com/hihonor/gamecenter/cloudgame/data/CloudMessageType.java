/*
 * Each IAP reply constant carries its numeric message code, 3001 to 3005 in declaration order.
 */
package com.hihonor.gamecenter.cloudgame.data;

/**
 * Message codes of the cloud game's IAP replies.
 */
public enum CloudMessageType {
    GCSDK_IAP_CONSUME_PRODUCT_RESPONSE(3001),
    GCSDK_IAP_GET_OWNED_PURCHASE_RECORD_RESPONSE(3002),
    GCSDK_IAP_GET_PRODUCT_INFO_RESPONSE(3003),
    GCSDK_IAP_GET_OWNED_PURCHASED_RESPONSE(3004),
    GCSDK_IAP_CANCEL_SUBSCRIPTION_PRODUCT_RESPONSE(3005);

    private final int code;

    CloudMessageType(int code) {
        this.code = code;
    }

    /**
     * Compare with CloudGameMessage.getMessageCode(); nothing here maps a code back to a constant.
     */
    public int getCode() {
        return code;
    }
}
