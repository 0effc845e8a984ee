/*
 * Adjusts dates using only the given DeviceTimezoneProvider, with no event lookup, and converts
 * them when isDeviceTimezone is true.
 */
package eventdate

import app.event2.DeviceTimezoneProvider
import java.time.ZonedDateTime

class TimezoneAdjuster(
    private val dateAdjuster: EventDateAdjuster,
    private val timezoneAdjustmentProvider: DeviceTimezoneProvider
) : TimeAdjuster {
    override fun adjust(date: ZonedDateTime) = dateAdjuster.adjustToTimezone(date, timezoneAdjustmentProvider)
}
