/*
 * Returns the first day of the week for the JVM's default locale, which is read again on each
 * call.
 */
package app.calendar

import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

class FirstDayOfWeekProvider {
   fun firstDayOfWeek(): DayOfWeek {
      val firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
      return firstDayOfWeek
   }
}
