/*
 * Declares one read-only Boolean, isDeviceTimezone, that implementers must supply.
 */
package app.event2

interface DeviceTimezoneProvider {
    val isDeviceTimezone: Boolean
}
