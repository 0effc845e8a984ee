package app.event.sponsors

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An event's advertisement as its dialog shows it (handed to the dialog in its arguments), by where it leads. */
sealed class Advertisement : Parcelable {
    abstract val id: String
    abstract val eventId: String
    abstract val imageUrl: String
}

@Parcelize
data class ExhibitorAdvertisement(
    override val id: String,
    override val eventId: String,
    override val imageUrl: String,
    val exhibitorId: String,
) : Advertisement()

@Parcelize
data class UrlAdvertisement(
    override val id: String,
    override val eventId: String,
    override val imageUrl: String,
    val url: String,
) : Advertisement()

@Parcelize
data class NoLinkAdvertisement(
    override val id: String,
    override val eventId: String,
    override val imageUrl: String,
) : Advertisement()
