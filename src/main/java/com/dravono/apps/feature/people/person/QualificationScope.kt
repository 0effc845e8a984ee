package com.dravono.apps.feature.people.person

/**
 * A scope is either one event or one community, each with an id and a display name.
 */
sealed class QualificationScope {
    /** Qualification scoped to a single event. */
    data class Event(val eventId: String, val eventName: String) : QualificationScope()

    /** Qualification scoped to a community. */
    data class Community(val communityId: String, val communityName: String) : QualificationScope()

}
