// Stand-in for the game-center sign-in server, which is outside this program and is not rebuilt:
// it answers each call at once, as a server that accepts it would, and counts the sign-outs.
package com.hihonor.gamecenter.fallback.core.api;

import com.hihonor.gamecenter.fallback.core.bean.GetLoginHostOutBean;
import com.hihonor.gamecenter.fallback.core.bean.GetLoginOutReq;
import com.hihonor.gamecenter.fallback.core.support.common.ResponseCallback;

public final class GameApi {

    public int logouts;

    public void logout(GetLoginOutReq request, ResponseCallback<GetLoginHostOutBean> callback) {
        logouts++;
        callback.onSuccess(new GetLoginHostOutBean());
    }
}
