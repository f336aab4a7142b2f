/*
 * A process-wide singleton of four string-keyed maps. Three hold an exit callback, a session and a
 * float-dialog listener by key, and the fourth counts open pages per session id. put replaces an
 * earlier entry under the same key, get gives null for an unknown key, and entries stay until
 * removed. The maps are plain HashMaps and no method synchronizes.
 */
package com.hihonor.gamecenter.fallback.core.activity;

import com.hihonor.gamecenter.fallback.core.dialog.listener.FloatDialogListener;
import com.hihonor.gamecenter.fallback.core.interfaces.ExitCallback;
import com.hihonor.gamecenter.fallback.core.session.LoginSession;

import java.util.HashMap;

/**
 * Holds what a WebViewActivity launch can't carry in its intent (callbacks and session, by key),
 * and counts the open pages of each session.
 */
public final class ActivityRegistry {

    private static final ActivityRegistry INSTANCE = new ActivityRegistry();

    private final HashMap<String, ExitCallback> exitCallbacks = new HashMap<>();

    private final HashMap<String, LoginSession> sessions = new HashMap<>();

    private final HashMap<String, FloatDialogListener> floatDialogs = new HashMap<>();

    /**
     * Session id to open-page count; a session with no pages has no entry.
     */
    private final HashMap<String, Integer> activityCounts = new HashMap<>();

    private ActivityRegistry() {
    }

    public static ActivityRegistry getInstance() {
        return INSTANCE;
    }

    public ExitCallback getExitCallback(String key) {
        return exitCallbacks.get(key);
    }

    public void putExitCallback(String key, ExitCallback exitCallback) {
        exitCallbacks.put(key, exitCallback);
    }

    public void removeExitCallback(String key) {
        exitCallbacks.remove(key);
    }

    public LoginSession getSession(String key) {
        return sessions.get(key);
    }

    public void putSession(String key, LoginSession session) {
        sessions.put(key, session);
    }

    public void removeSession(String key) {
        sessions.remove(key);
    }

    public FloatDialogListener getFloatDialog(String key) {
        return floatDialogs.get(key);
    }

    public void putFloatDialog(String key, FloatDialogListener floatDialog) {
        floatDialogs.put(key, floatDialog);
    }

    public void removeFloatDialog(String key) {
        floatDialogs.remove(key);
    }

    public void registerActivity(String sessionId) {
        // Adds one, starting at 1 for a new id: two calls give 2.
        activityCounts.merge(sessionId, 1, Integer::sum);
    }

    public int countActivities(String sessionId) {
        return activityCounts.getOrDefault(sessionId, 0);
    }

    public boolean isLastActivity(String sessionId) {
        // True for 0 or 1, so an id never registered also counts as last.
        return countActivities(sessionId) <= 1;
    }

    /** Takes one page of the session off the count. */
    public void unregisterSession(String sessionId) {
        // Example: 3 becomes 2; 1 or an unknown id removes the entry, so no count below 1 is ever
        // stored.
        int count = countActivities(sessionId);
        if (count > 1) {
            activityCounts.put(sessionId, count - 1);
        } else {
            activityCounts.remove(sessionId);
        }
    }
}
