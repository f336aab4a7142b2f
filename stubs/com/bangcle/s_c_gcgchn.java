// Stand-in for the Bangcle security SDK's entry point (debug switch, user ids, start with app id,
// channel and host). There is no service to reach: it keeps what it was given and counts the starts.
package com.bangcle;

import android.content.Context;

public final class s_c_gcgchn {

    public static boolean debug;
    public static String openId;
    public static String unionId;
    public static String appId;
    public static String host;
    public static int starts;

    private s_c_gcgchn() {
    }

    public static void a(boolean isDebug) {
        debug = isDebug;
    }

    public static void a(String userOpenId, String userUnionId) {
        openId = userOpenId;
        unionId = userUnionId;
    }

    public static void a(Context context, String sdkAppId, String channel, String serverHost) {
        appId = sdkAppId;
        host = serverHost;
        starts++;
    }
}
