package app.community.params

/**
 * The event and view a screen opened from the event home belongs to (built by the event home's
 * router, read by the conversations screen as id, name and view id).
 */
data class EventInfo(
    val viewId: String,
    val eventId: String,
    val eventName: String,
) {
    val id: String get() = eventId
    val name: String get() = eventName
}
