/*
 * Keeps saved event ids in memory in a set. Saving an id twice keeps one entry, a lookup is true
 * only for an equal saved id, and clearing forgets them all.
 */
package com.dravono.apps.feature.community.event.details

import com.dravono.apps.core.data.repository.EventStateStore

internal class EventIdStore : EventStateStore {

    private val eventIds = HashSet<String>()

    override fun saveEvent(eventId: String) {
        eventIds.add(eventId)
    }

    override fun isEventSaved(eventId: String): Boolean {
        if (eventIds.isEmpty()) return false
        eventIds.forEach { if (it == eventId) return true }
        return false
    }

    override fun clearEvents() {
        eventIds.clear()
    }
}
