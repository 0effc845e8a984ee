/*
 * Adjusts dates using the timezone setting of one fixed event, which is looked up on every call.
 */
package eventdate

import java.time.ZonedDateTime

class EventAdjuster(
    private val dateAdjuster: EventDateAdjuster,
    private val eventId: String
) : TimeAdjuster {
    override fun adjust(date: ZonedDateTime) = dateAdjuster.adjustForEvent(date, eventId)
}
