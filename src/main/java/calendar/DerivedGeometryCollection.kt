package calendar

import daterange.MonthsRange
import java.time.DayOfWeek

/**
 * Written from its caller (`CalendarDelegates`): what the calendar's set-up depends on, its months
 * and the week's first day; an equal one needs no new set-up.
 */
data class DerivedGeometryCollection(val range: MonthsRange, val firstDayOfWeek: DayOfWeek)
