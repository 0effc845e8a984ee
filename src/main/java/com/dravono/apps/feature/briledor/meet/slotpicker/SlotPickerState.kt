package com.dravono.apps.feature.briledor.meet.slotpicker

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * The slot picker's calendar header: the first month that has slots, the week's first day, the
 * selected day and the month shown with its slot availability, the event's time zone (null until
 * known), the labels of the selected day and of the invited participants, and whether the
 * reschedule hint shows (a new meeting only).
 */
data class SlotPickerState(
    val minPagerDate: YearMonth,
    val firstDayOfWeek: DayOfWeek,
    val selectedDay: LocalDate,
    val visibleMonth: YearMonth,
    val monthState: MonthState,
    val timezoneInfo: TimezoneInfo?,
    val selectedDayLabel: String,
    val participantsCountLabel: String,
    val shouldShowReschedule: Boolean,
)

/** The availability of the shown month: loading, failed, or the days that have slots. */
sealed class MonthState {
    data object Loading : MonthState()
    data object Error : MonthState()
    data class Ready(val slots: Set<LocalDate>) : MonthState()
}
