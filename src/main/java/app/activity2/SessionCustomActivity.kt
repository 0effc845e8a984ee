package app.activity2

import java.time.ZonedDateTime

data class SessionCustomActivity(
    private val id: String,
    private val sentAt: ZonedDateTime,
    private val seen: Boolean,
    private val title: String,
    private val details: String,
    override val sessionInfo: SessionInfo
) : SessionActivity2 {
    override fun getDetails() = details
    override fun isSeen() = seen
    /**
     * The copy keeps sessionInfo and every other field; only seen changes.
     */
    override fun withSeen(seen: Boolean) = copy(seen = seen)
    override fun getSentAt() = sentAt
    override fun getId() = id
    override fun getTitle() = title
}
