package com.dravono.apps.feature.qualifiers

import app.qualification.DataResult
import app.qualification.QualificationForm

/**
 * NoEvent holds nothing; WithEvent holds the exhibitor members result for its event.
 */
sealed class EventState {
    /**
     * Represents a state when there is no event.
     */
    data object NoEvent : EventState()

    /**
     * Represents a state when there are event exhibitor members available.
     */
    data class WithEvent(
        val eventExhibitorMembers: DataResult<QualificationForm>,
    ) : EventState()
}
