/*
 * Reports whether qualification is restricted for an event, from guest mode and cached attendance.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.data.EventsCache
import com.dravono.apps.core.data.SessionManager

/**
 * Centralizes qualification-specific access rules for a single event.
 */
internal class QualificationAccessPolicy(
    private val eventsMemoryCache: EventsCache,
    private val sessionManager: SessionManager,
) {

    fun isEventRestricted(eventId: String?): Boolean {
        val event = eventId?.let(eventsMemoryCache::getEvent)
        // Guest mode always restricts; otherwise only a found event marked not attending does, so
        // a null eventId is unrestricted.
        return sessionManager.isInGuestMode || event?.isAttending == false
    }
}
