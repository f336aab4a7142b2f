// Stand-in for the IAP SDK's pending API call, which the IAP SDK hands in and which takes one
// response: its status and, on success, the data bundle.
package com.hihonor.iap.sdk.tasks.task;

import android.content.Context;
import android.os.Bundle;

import com.hihonor.iap.framework.data.ApiException;

public abstract class TaskApiCall<T> {

    private final Context context;

    protected TaskApiCall(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void onResponse(Context context, ApiException status, Bundle data);
}
