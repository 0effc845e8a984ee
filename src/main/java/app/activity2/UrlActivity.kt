package app.activity2

import java.time.ZonedDateTime

/**
 * url is stored as given; nothing here parses or checks it.
 */
data class UrlActivity(
    private val id: String,
    private val sentAt: ZonedDateTime,
    private val seen: Boolean,
    private val title: String,
    private val details: String,
    val url: String
) : TitledActivityItem {
    override fun getDetails() = details
    override fun isSeen() = seen
    override fun withSeen(seen: Boolean) = copy(seen = seen)
    override fun getSentAt() = sentAt
    override fun getId() = id
    override fun getTitle() = title
}
