/*
 * Sets the time to 23:59:59 on the same date and zone.
 */
package com.dravono.apps.core.ui.utils

import java.time.ZonedDateTime

fun ZonedDateTime.endOfDay(): ZonedDateTime =
    withHour(23)
        .withMinute(59)
        .withSecond(59)
