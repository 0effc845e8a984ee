/*
 * Exposes a timezone-preference flag that is fixed at construction through the
 * DeviceTimezoneProvider property.
 */
package app.activity2

import app.event2.DeviceTimezoneProvider

class DeviceTimezoneSetting(private val deviceTimezone: Boolean): DeviceTimezoneProvider {
    override val isDeviceTimezone get() = deviceTimezone
}
