package app.event.sponsors

/**
 * A view of the event home shown as a card: its id (reported on click), title, icon, colour
 * (already resolved for the display mode) and background image.
 */
data class EventItemView(
    val id: String,
    val title: String,
    val iconUrl: String?,
    val color: Int,
    val backgroundImageUrl: String?,
)
