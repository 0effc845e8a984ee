package app.event.sponsors

import app.event2.EventFields

/**
 * A section of the event home's list; the list is ordered by [sortOrder] (the media list of the
 * event's views first, as the adapter expects at position 0).
 */
sealed class EventDetailsSection {
    abstract val viewType: Int
    open val sortOrder: Int get() = viewType
}

/** The event's description section: its dates, address and description. */
data class DetailSection(
    val event: EventFields,
    val dateText: String,
    val address: String?,
    val description: String?,
) : EventDetailsSection() {
    override val viewType = 3
}

/** The list's placeholder while the event loads. */
data object LoadingSection : EventDetailsSection() {
    override val viewType = 4
}

/** The event's banner (image or video) over its views, shown first. */
data class EventListItem(
    val imageUrl: String?,
    val items: List<EventItemView>,
    val videoUrl: video.EmbeddedVideo?,
) : EventDetailsSection() {
    override val viewType = 0
}
