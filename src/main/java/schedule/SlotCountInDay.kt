/*
 * Pairs a calendar day with a number of slots.
 */
package schedule

import java.time.LocalDate

data class SlotCountInDay(
    val day: LocalDate,
    val count: Int
)
