// Stand-in for the IAP SDK's client; only the quick-pay callback is used here.
package com.hihonor.iap.sdk;

import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.sdk.bean.PurchaseProductInfo;
import com.hihonor.iap.sdk.bean.PurchaseResultInfo;

public interface IapClient {

    interface QuickPayCallback {
        void onSuccess(PurchaseResultInfo resultInfo, PurchaseProductInfo productInfo);

        void onFail(ApiException exception);
    }
}
