package com.dravono.apps.feature.people.person

/**
 * A scope is either one event or one community, each with an id and a display name.
 */
sealed class QualificationScope {
    /** Qualification scoped to a single event. */
    data class EventScope(val eventId: String, val eventName: String) : QualificationScope()

    /** Qualification scoped to a community. */
    data class CommunityScope(val communityId: String, val communityName: String) : QualificationScope()

}
