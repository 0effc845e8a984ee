package app.eventinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** An event as the qualification screens list it: its id, title, banner, date range and whether it is virtual; Parcelable, as the event picker's nav argument. */
@Serializable
@Parcelize
data class EventInfoItem(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val dateRange: String,
    val isVirtual: Boolean,
) : Parcelable
