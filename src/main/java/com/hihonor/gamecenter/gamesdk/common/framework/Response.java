package com.hihonor.gamecenter.gamesdk.common.framework;

import android.os.Bundle;
import android.os.Parcelable;

import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The SDK's answer to a request: its status and its body.
 */
public final class Response {

    private final ApiException status;
    private final Parcelable body;

    /**
     * Kotlin's default-argument form; the extras (bit 3 of mask) default to none and no answer
     * here carries any, nor is the request kept.
     */
    public Response(Request request, ApiException status, Parcelable body, Bundle extras, int mask, DefaultConstructorMarker marker) {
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
