// Stand-in for the IAP SDK's purchase result: the purchased product's info as a JSON string.
package com.hihonor.iap.sdk.bean;

public class PurchaseResultInfo {

    private String purchaseProductInfo;

    public String getPurchaseProductInfo() {
        return purchaseProductInfo;
    }
}
