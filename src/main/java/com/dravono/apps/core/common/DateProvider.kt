package com.dravono.apps.core.common

import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The current time in the device's time zone; injected so that tests can fix the clock.
 */
open class DateProvider {
    open fun now(): ZonedDateTime = ZonedDateTime.now(zoneId())

    open fun zoneId(): ZoneId = ZoneId.systemDefault()
}
