/*
 * Forwards EventBean fields to EventSink.onEvent, logging and skipping the event when no context
 * is given.
 */
package com.hihonor.gamecenter.gamesdk.sdk;

import android.content.Context;

import analytics.EventSink;

import com.hihonor.gamecenter.gamesdk.common.framework.data.EventBean;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

/**
 * Hands the SDK's events to the analytics service.
 */
public final class EventReporter {

    public static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    /**
     * An event without a context is dropped, since the analytics service cannot be reached.
     */
    public final void report(Context context, EventBean event) {
        if (context == null) {
            SDKLog.INSTANCE.e("EventReporter", "no context, drop event " + event.getEventId());
            return;
        }
        // The id, the fields and the real-time flag pass unchanged; event must be non-null, since
        // its id is read even when the event is dropped.
        EventSink.onEvent(context, event.getEventId(), event.getEventMap(), event.isRealTime());
    }
}
