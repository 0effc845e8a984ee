package com.dravono.apps.core.data.repository

/**
 * Interface for managing the state of saved events.
 */
interface EventStateStore {
    /**
     * Saves an event ID to the store.
     *
     * @param eventId The unique identifier of the event to be saved.
     */
    fun saveEvent(eventId: String)

    /**
     * Checks if an event ID exists in the store.
     *
     * @param eventId The unique identifier of the event to check.
     * @return `true` if the event ID is found in the store, `false` otherwise.
     */
    fun isEventSaved(eventId: String): Boolean

    /**
     * Clears all saved event IDs from the store.
     */
    fun clearEvents()
}
