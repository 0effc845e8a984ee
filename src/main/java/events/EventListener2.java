package events;

/** Called for each event of the types it was registered for. */
public interface EventListener2 {
    void onEvent(EventType2 eventType);
}
