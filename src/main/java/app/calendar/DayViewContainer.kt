/*
 * Wraps one calendar day cell's view and exposes its text view for the day binder to style.
 */
package app.calendar

import android.widget.TextView
import calendarbindings.CalendarDayBinding
import com.kizitonwose.calendar.view.ViewContainer

class DayViewContainer(binding: CalendarDayBinding) : ViewContainer(binding.root) {
   val dayText: TextView
   init {
      this.dayText = binding.calendarDayText
   }
}
