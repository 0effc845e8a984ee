/*
 * Holds a timezone label and a flag for switching to the event timezone.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

data class TimezoneInfo(
    val timeZoneInfoText: String,
    val switchToEventTimezone: Boolean,
)
