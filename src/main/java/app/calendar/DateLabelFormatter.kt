/*
 * Formats a date as a label using the given formatter's full-year date pattern.
 */
package app.calendar

import eventdate.DatePattern
import eventdate.EventDateFormatter
import java.time.LocalDate

class DateLabelFormatter(private val dateFormatter: EventDateFormatter) {
   fun format(date: LocalDate): String {
      return this.dateFormatter.format(date, DatePattern.DATE_FULL_YEAR)
   }
}
