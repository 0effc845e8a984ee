/*
 * Sealed set of change notifications, each carrying only the identifiers of what changed.
 */
package app.agenda

sealed class ChangeEvent2 {
    data class EventExhibitorFeature(
        val eventId: String,
        val exhibitorId: String,
    ) : ChangeEvent2()

    data class ActivityNew(val activityId: String) : ChangeEvent2()

    data class RequestNew(val requestId: String) : ChangeEvent2()
}
