/*
 * Starts intents from one fixed context.
 */
package com.hihonor.gamecenter.fallback.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the SDK's intents from the session's context; outside an Activity they need a new task.
 */
public class IntentHandler {

    private final Context context;

    public IntentHandler(Context context) {
        this.context = context;
    }

    public void handleIntent(Intent intent) {
        // Android needs FLAG_ACTIVITY_NEW_TASK to start from a non-Activity context; the flag is
        // added to the caller's own intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
