package app.activity2

import java.time.ZonedDateTime

/**
 * Not tied to a session; it holds only id, time, seen flag and text.
 */
data class SimpleCustomActivity(
    private val id: String,
    private val sentAt: ZonedDateTime,
    private val seen: Boolean,
    private val title: String,
    private val details: String
) : TitledActivityItem {
    override fun getDetails() = details
    override fun isSeen() = seen
    override fun withSeen(seen: Boolean) = copy(seen = seen)
    override fun getSentAt() = sentAt
    override fun getId() = id
    override fun getTitle() = title
}
