package calendar

import java.time.LocalDate
import java.time.YearMonth

/**
 * Callback interface for calendar view interactions.
 */
interface CalendarCallbacks {
    /**
     * Called when a date is selected in the calendar.
     * @param date The selected LocalDate
     */
    fun onDateSelected(date: LocalDate)

    /**
     * Called from the main text view's button.
     */
    fun onRetry()

    /**
     * Called for scrolled-to months and for error retries.
     */
    fun onMonthChanged(newMonth: YearMonth)
}
