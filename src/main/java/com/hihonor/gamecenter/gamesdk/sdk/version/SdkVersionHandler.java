/*
 * Answers every SDK-version request with a fixed success response carrying the version as a number
 * and as a dotted string.
 */
package com.hihonor.gamecenter.gamesdk.sdk.version;

import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.GetSdkVersionBean;

import kotlin.jvm.internal.Intrinsics;

public final class SdkVersionHandler implements RequestHandler {
    @Override // com.hihonor.gamecenter.gamesdk.sdk.version.RequestHandler
    public Response handle(Request request) {
        // A null request throws here, before any response is built.
        Intrinsics.checkNotNullParameter(request, "request");
        // The request is echoed back in the response alongside the shared success result.
        return new Response(request, ApiException.Companion.getSUCCESS_RESULT(), new GetSdkVersionBean(20014301, "2.0.14.301"));
    }
}
