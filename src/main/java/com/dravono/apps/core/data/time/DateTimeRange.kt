package com.dravono.apps.core.data.time

import java.time.ZonedDateTime

/**
 * A span of time from start to endInclusive, both in the zone they were given in.
 */
data class DateTimeRange(
    override val start: ZonedDateTime,
    override val endInclusive: ZonedDateTime,
) : ClosedRange<ZonedDateTime>
