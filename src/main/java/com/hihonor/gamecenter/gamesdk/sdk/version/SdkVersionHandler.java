package com.hihonor.gamecenter.gamesdk.sdk.version;

import android.os.Parcelable;

import com.hihonor.gamecenter.gamesdk.common.framework.Request;
import com.hihonor.gamecenter.gamesdk.common.framework.Response;
import com.hihonor.gamecenter.gamesdk.common.framework.data.ApiException;
import com.hihonor.gamecenter.gamesdk.common.framework.data.GetSdkVersionBean;

import sgcgc2.sgc2.shngc.s_c_136gmc;

/**
 * Always answers with success and this SDK's own fixed version, whatever the request holds.
 */
public final class SdkVersionHandler implements RequestHandler {
    @Override // com.hihonor.gamecenter.gamesdk.sdk.version.RequestHandler
    public Response handle(Request request) {
        s_c_136gmc.b(request, "request");
        return new Response(request, ApiException.Companion.getSUCCESS_RESULT(), (Parcelable) new GetSdkVersionBean(20014301, "2.0.14.301"), null, 8, null);
    }
}
