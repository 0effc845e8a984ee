package app.activity2

import java.time.ZonedDateTime

/**
 * When omitted, currentRate and feedback default to null and isLoading to false.
 */
data class SessionRateActivity(
    private val id: String,
    private val sentAt: ZonedDateTime,
    private val seen: Boolean,
    private val title: String,
    private val details: String,
    override val sessionInfo: SessionInfo,
    val currentRate: Float? = null,
    val feedback: String? = null,
    val isLoading: Boolean = false
) : ActivityItem, SessionActivity2 {
    override fun getDetails() = details
    override fun isSeen() = seen
    /**
     * The copy keeps currentRate, feedback and isLoading; only seen changes.
     */
    override fun withSeen(seen: Boolean) = copy(seen = seen)
    override fun getSentAt() = sentAt
    override fun getId() = id
    override fun getTitle() = title
}
