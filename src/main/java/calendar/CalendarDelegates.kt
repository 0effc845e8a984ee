/*
 * Builds the list adapter delegate that shows the slot picker calendar, with its month pager,
 * weekday legend, month and year navigation, loading and error overlay, and timezone row.
 * setupBinding makes one CalendarDayBinder for the holder, wires retry and date selection to
 * CalendarCallbacks, and in the block given to Q reads the state from U() and pushes it into the
 * views. The calendar is set up again only when the month range or the first day of week changes.
 * Month changes from scrolling or from an error retry reach the caller through onMonthChanged.
 */
package calendar

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bl.a_2
import app.calendar.CalendarDayBinder
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.CalendarView
import com.dravono.apps.core.ui.ColorPalette
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.setTextOrHide
import com.dravono.apps.core.ui.utils.withAlphaFraction
import com.dravono.apps.feature.briledor.meet.slotpicker.MonthState
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPickerState
import com.dravono.apps.feature.briledor.meet.slotpicker.TimezoneInfo
import databinding.CalendarBinding
import databinding.CalendarControlsBinding
import databinding.LegendBinding
import daterange.MonthsRange
import eventdate.DatePattern
import java.time.DayOfWeek
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import ui.list.ColoredListItem as AppColoringProvider

/**
 * One formatter built from the MONTH_SHORT_AND_YEAR pattern, shared by every header title that
 * collectHeader writes.
 */
private val monthFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern(DatePattern.MONTH_SHORT_AND_YEAR.pattern)

fun createDelegate(
    appColoringProvider: AppColoringProvider,
    callbacks: CalendarCallbacks
): AdapterDelegate<List<SlotPickerState>> {
    return createAdapterDelegate(appColoringProvider, callbacks)
}

/**
 * The seven label views keep fixed Mon to Sun names, but their text starts from firstDayOfWeek and
 * DayOfWeek.plus wraps modulo 7. With SUNDAY, labelMon shows Sunday's short name, labelTue shows
 * Monday's and labelSun shows Saturday's, in the default locale.
 */
private fun bindLegend(legendLayout: LegendBinding, firstDayOfWeek: DayOfWeek) {
    listOf(
        legendLayout.labelMon,
        legendLayout.labelTue,
        legendLayout.labelWed,
        legendLayout.labelThu,
        legendLayout.labelFri,
        legendLayout.labelSat,
        legendLayout.labelSun
    ).forEachIndexed { index, label ->
        label.text = firstDayOfWeek.plus(index.toLong())
            .getDisplayName(TextStyle.SHORT_STANDALONE, Locale.getDefault())
    }
}

private fun requestMonth(callbacks: CalendarCallbacks, month: YearMonth) {
    callbacks.onMonthChanged(month)
}

/**
 * Both visibilities are set from the state type before the when, so each call clears whichever of
 * the error view and the loader the previous state showed.
 */
private fun bindMonthState(
    binding: CalendarBinding,
    monthState: MonthState,
    callbacks: CalendarCallbacks,
    dayBinder: CalendarDayBinder,
    focusedMonth: YearMonth,
    currentColoring: AppColoring
): Unit = with(binding) {
    errorView.isVisible = monthState is MonthState.Error
    loader.isVisible = monthState is MonthState.Loading

    when (monthState) {
        MonthState.Error -> {
            loaderContainer.isVisible = true
            errorView.clearImageDrawableRes()
            // Retry on error asks again for the focused month through onMonthChanged, not through
            // onRetry.
            errorView.setOnActionClickedListener { requestMonth(callbacks, focusedMonth) }
        }
        MonthState.Loading -> {
            loader.setColorScheme(currentColoring)
            loaderContainer.isVisible = true
        }
        is MonthState.Ready -> {
            // Available days are pushed to the day binder before the overlay is hidden.
            dayBinder.updateAvailableDays(monthState.slots)
            loaderContainer.isVisible = false
        }
    }
}

/**
 * The row is shown only for a non-null timezone. When it is shown, the switch button is always
 * hidden.
 */
private fun bindTimezone(binding: CalendarBinding, timezone: TimezoneInfo?) = with(binding.timezoneRow) {
    root.isVisible = timezone != null

    if (timezone != null) {
        timezoneText.text = timezone.timeZoneInfoText
        switchButton.isVisible = false
    }
}

private fun createAdapterDelegate(
    appColoringProvider: AppColoringProvider,
    callbacks: CalendarCallbacks
): AdapterDelegate<List<SlotPickerState>> = bl.b_2<SlotPickerState, SlotPickerState, CalendarBinding>(
    ::createBinding,
    { item, _, _ -> item is SlotPickerState },
    { setupBinding(callbacks, appColoringProvider, this) },
    { parent -> LayoutInflater.from(parent.context) }
)

private fun createBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup
): CalendarBinding = CalendarBinding.inflate(layoutInflater, root, false)

private fun setupBinding(
    callbacks: CalendarCallbacks,
    appColoringProvider: AppColoringProvider,
    holder: a_2<SlotPickerState, CalendarBinding>
): Unit = with(holder) {
    val calendar = holder.R().calendarView

    // The coloring is passed as a property reference rather than as its current value.
    val dayBinder = CalendarDayBinder(
        calendar,
        callbacks::onDateSelected,
        appColoringProvider::coloring
    )

    holder.R().calendarView.dayBinder = dayBinder

    // Calendar setup and legend are only redone when the range or first day of week changes
    var lastBoundGeometry: DerivedGeometryCollection? = null

    // The overlay uses the background palette entry from S at alpha fraction 0.6.
    R().loaderContainer.setBackgroundColor(S(ColorPalette.background).withAlphaFraction(0.6f))
    R().mainTextView.setOnButtonClickListener {
        callbacks.onRetry()
    }

    Q {
        val state = holder.U()

        // The pager covers the months from minPagerDate up to ten years later. A start month M
        // gives an end of M plus 120 months.
        val displayedRange = MonthsRange(
            start = state.minPagerDate,
            end = state.minPagerDate.plusYears(10)
        )

        val week = DerivedGeometryCollection(displayedRange, state.firstDayOfWeek)

        // When this equals the last bound value, the e2 call and the legend rebinding are skipped.
        // A null initial value makes the first pass always run them.
        if (week != lastBoundGeometry) {
            R().calendarView.e2(
                displayedRange.start,
                displayedRange.end,
                state.firstDayOfWeek
            )
            bindLegend(R().legendLayout, week.firstDayOfWeek)
            lastBoundGeometry = week
        }

        // The listeners are reassigned on each pass, so they clamp to the range computed in this
        // pass.
        setupNavigation(
            holder.R(), displayedRange
        )

        R().header.title.setTextOrHide(state.selectedDayLabel)
        R().mainTextView.setMainText(state.participantsCountLabel)
        R().mainTextView.setActionVisible(state.shouldShowReschedule)

        dayBinder.selectDate(state.selectedDay)

        bindMonthState(
            R(),
            state.monthState,
            callbacks,
            dayBinder,
            state.visibleMonth,
            appColoringProvider.coloring
        )

        bindTimezone(R(), state.timezoneInfo)

        // The d2 call with visibleMonth is skipped while the calendar's scroll state is dragging.
        if (R().calendarView.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
            R().calendarView.d2(state.visibleMonth)
        }

        // The listener is replaced on each pass. It compares the scrolled month with
        // U().visibleMonth read when it fires, not with this pass's state.
        R().calendarView.monthScrollListener = { newMonth ->
            collectHeader(R().calendarControlsBarIncluded, newMonth, displayedRange)

            // Report a month change when the scrolled-to month differs from the focused one
            if (newMonth.b() != U().visibleMonth) {
                callbacks.onMonthChanged(newMonth.b())
            }
        }
    }
}

/**
 * The year buttons move 12 months and the month buttons move 1, and scrollMonths clamps both to
 * the range.
 */
private fun setupNavigation(binding: CalendarBinding, monthsRange: MonthsRange) {
    with(binding.calendarControlsBarIncluded) {
        previousYearButton.setOnClickListener {
            binding.calendarView.scrollMonths(-12, monthsRange)
        }
        nextYearButton.setOnClickListener {
            binding.calendarView.scrollMonths(12, monthsRange)
        }
        previousMonthButton.setOnClickListener {
            binding.calendarView.scrollMonths(-1, monthsRange)
        }
        nextMonthButton.setOnClickListener {
            binding.calendarView.scrollMonths(1, monthsRange)
        }
    }
}

private fun collectHeader(
    binding: CalendarControlsBinding,
    newMonth: CalendarMonth,
    monthsRange: MonthsRange
) {
    binding.titleTextView.text = monthFormatter.format(newMonth.b())
    // Both bounds are strict. At the end month the next buttons hide, and at the start month the
    // previous buttons hide. isInvisible keeps the space they take in the layout.
    val isBeforeEnd = newMonth.b().isBefore(monthsRange.end)
    val isAfterStart = newMonth.b().isAfter(monthsRange.start)

    binding.nextMonthButton.isInvisible = !isBeforeEnd
    binding.nextYearButton.isInvisible = !isBeforeEnd
    binding.previousMonthButton.isInvisible = !isAfterStart
    binding.previousYearButton.isInvisible = !isAfterStart
}

/**
 * Nothing happens when S1() is null. With the range starting at M and the current month at M+5, an
 * increment of -12 gives M-7, which coerceIn turns into M before f2.
 */
private fun CalendarView.scrollMonths(inc: Long, monthsRange: MonthsRange) {
    S1()?.let { month ->
        f2(
            month.b().plusMonths(inc)
                .coerceIn(monthsRange.start, monthsRange.end)
        )
    }
}
