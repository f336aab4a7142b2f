// Stand-in for the analytics service that the SDK's events go to: it keeps each event it is given,
// in order, where it can be read.
package analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventSink {

    private static final List<Event> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private EventSink() {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> fields, boolean realTime) {
        EVENTS.add(new Event(eventId, new LinkedHashMap<>(fields)));
    }

    public static List<Event> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static final class Event {
        public final String eventId;
        public final Map<String, String> fields;

        Event(String eventId, Map<String, String> fields) {
            this.eventId = eventId;
            this.fields = fields;
        }
    }
}
