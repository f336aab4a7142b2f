/*
 * Holds a name-to-handler map and a pending queue, gated by one visibility flag. While the flag is
 * false, dispatch queues every message in arrival order; once it is true, messages go straight to
 * their handler. The queue is exposed through getPendingMessages for an outside caller to drain;
 * nothing in this class replays or clears it.
 */
package com.hihonor.gamecenter.gamesdk.sdk.cloudgame.response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes the cloud game's replies by name to their handlers. Replies wait in the pending queue
 * until the first visibility reply that is not "onStop" (a failed or unreadable one counts too),
 * and again after an "onStop"; ActivityVisibleStatusHandler flushes the queue on
 * "firstFrameArrival".
 */
public final class MessageDispatcher {

    private final Map<String, ResponseHandler> handlers = new HashMap<>();
    private final List<PendingMessage> pendingMessages = new ArrayList<>();
    private boolean statusFirstFrameArrival;

    public void register(String name, ResponseHandler handler) {
        // Registering a name again replaces its earlier handler.
        handlers.put(name, handler);
    }

    public void setActivityVisible(boolean visible) {
        // Setting true does not deliver the messages already queued.
        statusFirstFrameArrival = visible;
    }

    public boolean getStatusFirstFrameArrival() {
        return statusFirstFrameArrival;
    }

    public List<PendingMessage> getPendingMessages() {
        return pendingMessages;
    }

    /**
     * Hands the reply to the handler registered under its name, or queues it while the activity
     * is not visible. A name with no handler is dropped.
     */
    public void dispatch(String name, String payload) {
        if (!statusFirstFrameArrival) {
            // Queued even if no handler is registered for the name; the handler lookup happens
            // only on delivery.
            pendingMessages.add(new PendingMessage(name, payload));
            return;
        }
        ResponseHandler handler = handlers.get(name);
        if (handler != null) {
            handler.handleMessage(payload);
        }
    }

    public static final class PendingMessage {
        private final String name;
        private final String payload;

        public PendingMessage(String name, String payload) {
            this.name = name;
            this.payload = payload;
        }

        public String getName() {
            return name;
        }

        public String getPayload() {
            return payload;
        }
    }
}
