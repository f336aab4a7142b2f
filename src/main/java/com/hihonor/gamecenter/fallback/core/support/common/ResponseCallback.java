/*
 * Generic callback: onSuccess gets the typed result, onFailure a code and a message.
 */
package com.hihonor.gamecenter.fallback.core.support.common;

/** A server call's answer. */
public interface ResponseCallback<T> {
    void onSuccess(T response);

    void onFailure(Integer errorCode, String errorMessage);
}
