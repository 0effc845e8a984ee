/*
 * Holds a reminder activity for a session, carrying title, details and SessionInfo.
 */
package app.activity2

import java.time.ZonedDateTime

data class SessionReminderActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    override val sessionInfo: SessionInfo
) : ActivityItem, SessionActivity2 {
    /**
     * Produces a copy that differs only in seen.
     */
    override fun withSeen(seen: Boolean) = copy(seen = seen)
}
