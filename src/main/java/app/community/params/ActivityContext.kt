/*
 * Identifies whether an activity targets an event or a community, by ID.
 */
package app.community.params

sealed class ActivityContext {
    data class Event(val eventId: String) : ActivityContext()

    data class Community(val communityId: String) : ActivityContext()
}
