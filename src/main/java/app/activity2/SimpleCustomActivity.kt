/*
 * Holds a titled activity with no session or link attached.
 */
package app.activity2

import java.time.ZonedDateTime

data class SimpleCustomActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String
) : TitledActivityItem {
    /**
     * Replaces only seen, via the data-class copy.
     */
    override fun withSeen(seen: Boolean) = copy(seen = seen)
}
