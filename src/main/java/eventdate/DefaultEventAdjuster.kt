/*
 * Adjusts dates using the timezone setting of whichever event is current at call time.
 */
package eventdate

import java.time.ZonedDateTime

/**
 * Holds no event id of its own. The current event is looked up on each adjust call.
 */
class DefaultEventAdjuster(
    private val dateAdjuster: EventDateAdjuster
) : TimeAdjuster {
    override fun adjust(date: ZonedDateTime) = dateAdjuster.adjustForDefaultEvent(date)
}
