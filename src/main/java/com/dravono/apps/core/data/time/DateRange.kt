package com.dravono.apps.core.data.time

import java.time.LocalDate

/**
 * The days from startDate to endDate, both included.
 */
data class DateRange(
    val startDate: LocalDate,
    val endDate: LocalDate,
) : ClosedRange<LocalDate> {
    override val start: LocalDate get() = startDate
    override val endInclusive: LocalDate get() = endDate
}
