package events;

import java.util.Set;

/** A named registration on the event bus: a listener and the event types it wants. */
public class Event2 {
    private final String name;
    private final Set<EventType2> types;
    private final EventListener2 listener;

    public Event2(String name, Set<EventType2> types, EventListener2 listener) {
        this.name = name;
        this.types = types;
        this.listener = listener;
    }

    public String getName() { return name; }
    public Set<EventType2> getTypes() { return types; }
    public EventListener2 getListener() { return listener; }
}
