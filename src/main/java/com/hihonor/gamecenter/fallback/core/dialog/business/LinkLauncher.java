/*
 * Opens a link by sending a VIEW intent through the session's activity launcher, then reports the
 * jump with its page, position and link. A link that no app can open is logged and not reported.
 */
package com.hihonor.gamecenter.fallback.core.dialog.business;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.hihonor.gamecenter.fallback.core.session.LoginSession;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

/** Opens a link in the app that handles it, and reports the jump under its page and position. */
public final class LinkLauncher {

    public void open(String link, LoginSession session, String page, String position) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // NEW_TASK lets the launch come from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            session.activityLauncher().startActivity(intent);
            // Only reached if startActivity returned without throwing.
            session.reporter().reportJump(page, position, link);
        } catch (ActivityNotFoundException e) {
            SDKLog.e("LinkLauncher", "open failed: " + e.getMessage());
        }
    }
}
