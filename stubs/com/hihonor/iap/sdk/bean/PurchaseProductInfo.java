// Stand-in for the IAP SDK's purchased product info.
package com.hihonor.iap.sdk.bean;

public class PurchaseProductInfo {

    private String orderId;
    private boolean isSandbox;
    private String price;
    private String payMoney;
    private long purchaseTime;

    public String getOrderId() {
        return orderId;
    }

    public boolean isSandbox() {
        return isSandbox;
    }

    public String getPrice() {
        return price;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }
}
