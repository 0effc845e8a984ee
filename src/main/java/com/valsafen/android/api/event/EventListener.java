package com.valsafen.android.api.event;

/**
 * Handles the events it was registered for.
 */
public interface EventListener<E> {
    void handleEvent(E event);
}
