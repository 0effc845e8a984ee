/*
 * Draws each day cell of a month calendar: bind checks whether the day and its two neighbours are
 * in the available set, and from that picks the background, text color, typeface and click
 * handling. The available set and the single selected date are state shared by every bind call.
 * updateAvailableDays and selectDate change that state, then ask the CalendarView to redraw the
 * affected cells, which calls bind again. Taps on available days go to the listener given at
 * construction.
 */
package app.calendar

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.theme2.AppColoring
import calendarbindings.CalendarDayBinding
import calendarresources.CalendarDrawables
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.IdRes
import java.time.LocalDate

class CalendarDayBinder(
  private val calendarView: CalendarView,
  private val onDatePressedListener: (LocalDate) -> Unit,
  private val coloringProvider: () -> AppColoring
) : MonthDayBinder<DayViewContainer> {
  private val context: Context
  private val activeTypeface: Typeface?
  private val inactiveTypeface: Typeface?
  private val selectedDrawable: Drawable
  /**
   * Null until selectDate is first called, and at most one date is drawn as selected.
   */
  private var selectedDate: LocalDate? = null
  /**
   * isAvailable treats a null set as no available days.
   */
  private var availableDays: Set<LocalDate>?
  init {
     val context = this.calendarView.context
      this.context = context
      this.activeTypeface = ResourcesCompat.getFont(context, IdRes.viewFooterId)
      this.inactiveTypeface = ResourcesCompat.getFont(context, IdRes.viewHeaderId)
      val drawable = ContextCompat.getDrawable(context, CalendarDrawables.selectedDayBackground)
      (drawable as GradientDrawable).setColor(this.coloringProvider().secondaryColor)
      this.selectedDrawable = drawable
      this.availableDays = emptySet()
  }

   private fun isAvailable(dateToValid: LocalDate): Boolean {
      return this.availableDays?.contains(dateToValid) ?: false
   }

   /**
    * Selection wins over availability, so a selected day gets the selected background even if it
    * is unavailable. Unselected unavailable days get no background.
    */
   private fun isSelected(isSelected: Boolean, isAvailable: Boolean, isNextDayAvailable: Boolean, isPreviousDayAvailable: Boolean): Drawable? {
      return if (isSelected) this.selectedDrawable else if (isAvailable) this.availableDayBackground(isPreviousDayAvailable, isNextDayAvailable) else null
   }

   private fun availableDayBackground(isPreviousDayAvailable: Boolean, isNextDayAvailable: Boolean): Drawable? {
      // Runs of available days shape the background: with days 5, 6 and 7 available, 5 gets the
      // range start, 6 the middle and 7 the end. An available day with no available neighbour gets
      // a flat day color.
      return if (!isPreviousDayAvailable && !isNextDayAvailable) ColorDrawable(ContextCompat.getColor(this.context, ColorPalette.dayBackground)) else if (!isPreviousDayAvailable && isNextDayAvailable) ContextCompat.getDrawable(this.context, CalendarDrawables.rangeStartBackground) else if (isPreviousDayAvailable && !isNextDayAvailable) ContextCompat.getDrawable(this.context, CalendarDrawables.rangeEndBackground) else ContextCompat.getDrawable(this.context, CalendarDrawables.rangeMiddleBackground)
   }

   private fun getTextTypeface(isAvailable: Boolean): Typeface? {
      return if (isAvailable) this.activeTypeface else this.inactiveTypeface
   }

   private fun getTextColor(isSelected: Boolean, isAvailable: Boolean): Int {
      // Selected text always uses the color int -1, checked before availability.
      return if (isSelected) -1 else if (!isAvailable) ContextCompat.getColor(this.context, ColorPalette.inactiveDayText) else ContextCompat.getColor(this.context, ColorPalette.activeDayText)
   }

   override fun bind(container: DayViewContainer, data: CalendarDay) {
      val isAvailable: Boolean = this.isAvailable(data.date)
      // Neighbours are found by adding or subtracting a day, so a range joins across a month end,
      // such as 31 Jan and 1 Feb.
      val isNextDayAvailable: Boolean = this.isAvailable(data.date.plusDays(1L))
      val isPreviousDayAvailable: Boolean = this.isAvailable(data.date.minusDays(1L))
      val isSelected: Boolean = data.date == this.selectedDate
      container.dayText.background = this.isSelected(isSelected, isAvailable, isNextDayAvailable, isPreviousDayAvailable)
      val dayText: TextView = container.dayText
      dayText.setTextColor(this.getTextColor(isSelected, isAvailable))
      dayText.typeface = this.getTextTypeface(isAvailable)
      dayText.text = data.date.dayOfMonth.toString()
      // Filler days from adjacent months are faded to 0.2 alpha but are still styled and clickable
      // by availability.
      dayText.alpha = when (data.position) {
         DayPosition.MonthDate -> 1.0F
         DayPosition.InDate, DayPosition.OutDate -> 0.2F
      }

      // A container can be bound again for a different day, so the listener is cleared for
      // unavailable days to stop an old one from firing.
      if (isAvailable) {
         container.dayText.setOnClickListener { onDatePressedListener(data.date) }
      } else {
         container.dayText.setOnClickListener(null)
      }

   }

   override fun create(view: View): DayViewContainer {
      val binding: CalendarDayBinding = CalendarDayBinding.bind(view)
      return DayViewContainer(binding)
   }

   /**
    * Set equality compares contents, so passing an equal set skips the full redraw.
    */
   fun updateAvailableDays(availableDays: Set<LocalDate>) {
      if (this.availableDays != availableDays) {
         this.availableDays = availableDays
         this.calendarView.notifyCalendarChanged()
      }

   }

   /**
    * Both the new and the previous date are redrawn so the old cell loses its selected background.
    * The new date doesn't have to be available.
    */
   fun selectDate(selectedDate: LocalDate) {
      val previousDate: LocalDate? = this.selectedDate
      this.selectedDate = selectedDate
      this.calendarView.notifyDateChanged(selectedDate)
      if (previousDate != null) {
         this.calendarView.notifyDateChanged(previousDate)
      }

   }

   private companion object
}
