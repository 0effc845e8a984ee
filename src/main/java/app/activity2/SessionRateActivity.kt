/*
 * Holds a session rating activity; rate and feedback are null until set, and isLoading defaults to
 * false.
 */
package app.activity2

import java.time.ZonedDateTime

data class SessionRateActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    override val sessionInfo: SessionInfo,
    val currentRate: Float? = null,
    val feedback: String? = null,
    val isLoading: Boolean = false
) : ActivityItem, SessionActivity2 {
    /**
     * Copies keep currentRate, feedback and isLoading, so toggling seen leaves the rating state
     * unchanged.
     */
    override fun withSeen(seen: Boolean) = copy(seen = seen)
}
