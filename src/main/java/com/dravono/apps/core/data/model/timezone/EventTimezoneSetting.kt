package com.dravono.apps.core.data.model.timezone

import java.time.ZoneId

/**
 * The zone an event's times are shown in: the event's own zone, or the device's when the event is
 * set to follow the device.
 */
sealed class EventTimezoneSetting {
    abstract val zoneId: ZoneId

    /** The device's zone. */
    data class UserTimezone(override val zoneId: ZoneId) : EventTimezoneSetting()

    /** The event's own zone. */
    data class EventTimezone(override val zoneId: ZoneId) : EventTimezoneSetting()
}
