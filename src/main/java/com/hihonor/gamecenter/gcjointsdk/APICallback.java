/*
 * Two-outcome callback for an SDK call: a result string when it succeeds, or a numeric code and a
 * message when it fails.
 */
package com.hihonor.gamecenter.gcjointsdk;

/**
 * The game's callback for one SDK call.
 */
public interface APICallback {
    void onSuccess(String result);

    void onFailure(int code, String message);
}
