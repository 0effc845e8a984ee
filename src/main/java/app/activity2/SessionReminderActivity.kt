package app.activity2

import java.time.ZonedDateTime

data class SessionReminderActivity(
    private val id: String,
    private val sentAt: ZonedDateTime,
    private val seen: Boolean,
    private val title: String,
    private val details: String,
    override val sessionInfo: SessionInfo
) : ActivityItem, SessionActivity2 {
    override fun getDetails() = details
    override fun isSeen() = seen
    /**
     * Returns a new instance; sessionInfo and the text fields are carried over unchanged.
     */
    override fun withSeen(seen: Boolean) = copy(seen = seen)
    override fun getSentAt() = sentAt
    override fun getId() = id
    override fun getTitle() = title
}
