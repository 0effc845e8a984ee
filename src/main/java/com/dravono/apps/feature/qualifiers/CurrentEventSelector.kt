/*
 * Picks one event from a list, using the injected resolver to get each event's session status from
 * its start and end times.
 */
package com.dravono.apps.feature.qualifiers

import app.event.BasicEventData
import event.SessionStatus
import event.SessionStatusResolver

class CurrentEventSelector(
    private val timeStatusChecker: SessionStatusResolver,
) {
    /**
     * Tries the first IN_PROGRESS event, then the first PRIOR one, else the list's first; the list
     * must not be empty, since first() throws on an empty list.
     */
    fun selectCurrentEvent(events: List<BasicEventData>): BasicEventData =
        events.findEventWithStatus(SessionStatus.IN_PROGRESS)
            ?: events.findEventWithStatus(SessionStatus.PRIOR)
            ?: events.first()

    private fun List<BasicEventData>.findEventWithStatus(status: SessionStatus): BasicEventData? {
        return find { timeStatusChecker.statusAt(it.startDateTime, it.endDateTime) == status }
    }
}
