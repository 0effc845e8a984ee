package eventdate

import app.event2.DeviceTimezoneProvider

/**
 * Each method returns a new wrapper around the shared formatter. Event and setting lookups happen
 * on every format call, not when the wrapper is built.
 */
class EventDateFactory(
    private val dateFormatter: EventDateFormatter,
    private val dateAdjuster: EventDateAdjuster) {

    /**
     * Returns a date formatter that adjusts dates according to the timezone setting of the
     * given event.
     *
     * If the event uses the device timezone, dates are converted to the timezone on the device.
     * Otherwise, or if the event can't be found, dates are left unchanged.
     */
    fun forEvent(eventId: String) =
        AdjustingDateFormatter(dateFormatter, EventAdjuster(dateAdjuster, eventId))

    /**
     * Returns a date formatter that adjusts dates according to the timezone setting of the
     * current event.
     *
     * If there is no current event, or it can't be found, dates are left unchanged.
     */
    fun forDefaultEvent() =
        AdjustingDateFormatter(dateFormatter, DefaultEventAdjuster(dateAdjuster))

    /**
     * Returns a date formatter that converts dates to the timezone on the device when
     * [DeviceTimezoneProvider] asks for it.
     *
     * If the setting for timezone is not enabled this will leave the date unchanged.
     */
    fun forTimezone(timezoneAdjustmentProvider: DeviceTimezoneProvider) =
        AdjustingDateFormatter(dateFormatter, TimezoneAdjuster(dateAdjuster, timezoneAdjustmentProvider))
}
