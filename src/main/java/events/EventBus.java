package events;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The library's in-memory event bus: registrations by name (a later one of the same name
 * replaces the earlier), each emitted event handed to the registrations wanting its type.
 */
public class EventBus {
    private final Map<String, Event2> registrations = new ConcurrentHashMap<>();

    public void post(Event2 registration) {
        registrations.put(registration.getName(), registration);
    }

    public void emit(EventType2 eventType) {
        for (Event2 registration : registrations.values()) {
            if (registration.getTypes().contains(eventType)) {
                registration.getListener().onEvent(eventType);
            }
        }
    }

    public void clear() {
        registrations.clear();
    }
}
