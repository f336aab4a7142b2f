// Stand-in for the Bangcle security SDK's entry point (debug switch, user ids, start with app id,
// channel and host). There is no service to reach: it keeps the host it was given and counts the
// starts.
package com.bangcle;

import android.content.Context;

public final class s_c_gcgchn {

    public static String host;
    public static int starts;

    private s_c_gcgchn() {
    }

    public static void a(boolean isDebug) {
    }

    public static void a(String userOpenId, String userUnionId) {
    }

    public static void a(Context context, String sdkAppId, String channel, String serverHost) {
        host = serverHost;
        starts++;
    }
}
