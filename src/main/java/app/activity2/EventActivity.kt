/*
 * Defines the event kind of titled activity item, which carries the event's fields.
 */
package app.activity2

import app.event2.EventFields
import java.time.ZonedDateTime

data class EventActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val event: EventFields
) : TitledActivityItem {

    /**
     * Copies with the new seen flag but declares the wider ActivityItem return type, so callers
     * lose the EventActivity type.
     */
    override fun withSeen(_seen: Boolean): ActivityItem {
        return copy(seen = _seen)
    }
}
