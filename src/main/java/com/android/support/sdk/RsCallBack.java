/*
 * Two outcomes; only success carries data, and failed gives no reason.
 */
package com.android.support.sdk;

/**
 * Outcome of a report: success with the response body, or failed.
 */
public interface RsCallBack {

    void success(String body);

    void failed();
}
