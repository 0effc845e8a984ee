package app.eventinfo

import kotlinx.serialization.Serializable

/** An event as the qualification screens list it: its id, title, banner, date range and whether it is virtual. */
@Serializable
data class EventInfoItem(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val dateRange: String,
    val isVirtual: Boolean,
)
