package calendar

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.CalendarView
import java.time.DayOfWeek
import java.time.YearMonth
import ui.list.ColoredListItem
import android.content.res.ColorStateList
import android.widget.ProgressBar
import app.theme2.AppColoring

// R8's names of the libraries' members that the slot picker's files call, handed on to them.

/** adapterdelegates4's `AdapterDelegatesManager.addDelegate(viewType, delegate)`. */
internal fun <T> AdapterDelegatesManager<T>.a(viewType: Int, delegate: AdapterDelegate<T>) =
    addDelegate(viewType, delegate)

/** kizitonwose's `CalendarView.setup(startMonth, endMonth, firstDayOfWeek)`. */
internal fun CalendarView.e2(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) =
    setup(startMonth, endMonth, firstDayOfWeek)

/** kizitonwose's `CalendarView.scrollToMonth(month)`. */
internal fun CalendarView.d2(month: YearMonth) = scrollToMonth(month)

/** kizitonwose's `CalendarView.smoothScrollToMonth(month)`. */
internal fun CalendarView.f2(month: YearMonth) = smoothScrollToMonth(month)

/** kizitonwose's `CalendarView.findFirstVisibleMonth()`. */
internal fun CalendarView.S1(): CalendarMonth? = findFirstVisibleMonth()

/** kizitonwose's `CalendarMonth.yearMonth`. */
internal fun CalendarMonth.b(): YearMonth = yearMonth

/** The screen's coloring, as the slot rows name it. */
internal val ColoredListItem.appColoring get() = coloring

/** Written from its caller (the calendar's month loader): the spinner in the screen's primary colour. */
internal fun ProgressBar.setColorScheme(coloring: AppColoring) {
    indeterminateTintList = ColorStateList.valueOf(coloring.primaryColor)
}
