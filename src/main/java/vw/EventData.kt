package vw

/** The event a universal link is resolved in (the event home's event). */
data class EventData(
    val eventId: String,
    val eventName: String,
    val eventSlug: String,
)
