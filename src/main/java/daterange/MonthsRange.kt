package daterange

import java.time.YearMonth

/** Written from its caller (the slot picker's calendar): the months the calendar shows, both ends included. */
data class MonthsRange(val start: YearMonth, val end: YearMonth)
