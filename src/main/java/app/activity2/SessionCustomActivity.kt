/*
 * Holds a titled custom activity that is tied to a session through SessionInfo.
 */
package app.activity2

import java.time.ZonedDateTime

data class SessionCustomActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    override val sessionInfo: SessionInfo
) : SessionActivity2 {
    /**
     * Returns a copy with only seen replaced; the instance itself stays immutable.
     */
    override fun withSeen(seen: Boolean) = copy(seen = seen)
}
