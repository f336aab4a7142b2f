/*
 * Immutable holder: the status and the body are set once in the constructor and only read
 * afterwards; either may be null as passed.
 */
package com.hihonor.gamecenter.gamesdk.common.framework;

import android.os.Parcelable;

import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;

/**
 * The SDK's answer to a request: its status and its body.
 */
public final class Response {

    private final ApiException status;
    private final Parcelable body;

    /** The request is not kept. */
    public Response(Request request, ApiException status, Parcelable body) {
        this.status = status;
        this.body = body;
    }

    public ApiException getStatus() {
        return status;
    }

    public Parcelable getBody() {
        return body;
    }
}
