/*
 * Toast helper that can be called from any thread.
 */
package com.hihonor.gamecenter.fallback.core.utils;

import android.widget.Toast;

import com.hihonor.gamecenter.fallback.core.AppContext;

/** Short messages to the player, shown as toasts on the main thread. Java reaches it through INSTANCE. */
public final class MessageUtil {

    public static final MessageUtil INSTANCE = new MessageUtil();

    private MessageUtil() {
    }

    public static void showMessage(int resId) {
        // Posting to the main looper lets background callers show toasts; resId must resolve in
        // AppContext's context.
        TaskExecutor.post(() -> Toast.makeText(AppContext.getContext(), resId, Toast.LENGTH_SHORT).show());
    }
}
