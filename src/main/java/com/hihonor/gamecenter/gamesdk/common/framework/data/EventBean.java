/*
 * Immutable holder of one analytics event, handed to EventReporter, which forwards the id, the map
 * and the flag to EventSink.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import java.util.LinkedHashMap;

/**
 * One analytics event: its id, its fields and whether it is sent at once.
 */
public final class EventBean {

    private final String eventId;
    /**
     * LinkedHashMap keeps the fields in insertion order; the map is stored by reference, so later
     * changes by the caller show up here.
     */
    private final LinkedHashMap<String, String> eventMap;
    private final boolean isRealTime;

    public EventBean(String eventId, LinkedHashMap<String, String> eventMap, boolean isRealTime) {
        this.eventId = eventId;
        this.eventMap = eventMap;
        this.isRealTime = isRealTime;
    }

    public String getEventId() {
        return eventId;
    }

    public LinkedHashMap<String, String> getEventMap() {
        return eventMap;
    }

    public boolean isRealTime() {
        return isRealTime;
    }
}
