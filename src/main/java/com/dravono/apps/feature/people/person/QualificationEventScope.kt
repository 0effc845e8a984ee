package com.dravono.apps.feature.people.person

import app.event.BasicEventData

/**
 * Describes the event context available for qualification.
 */
sealed class QualificationEventScope {
    /**
     * Several events are available for qualification.
     */
    data class MultiEvent(
        val availableEventIdsForQualification: List<BasicEventData>,
        val focusedEventId: String?,
    ) : QualificationEventScope()

    /**
     * Only a single event is available for qualification.
     */
    data class SpecificEventOnly(val eventId: String) : QualificationEventScope()
}
