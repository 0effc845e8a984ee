package com.dravono.apps.core.common

import java.time.ZonedDateTime

/**
 * Compares instants, so the same moment in two zones counts as equal.
 */
fun ZonedDateTime.isBeforeOrEqual(other: ZonedDateTime): Boolean = !isAfter(other)
