/*
 * Checks how DayIndexFinder picks the starting tab from a list of aggregations, using a
 * DateProvider whose now() is fixed per test. The list holds a text aggregation at index 0
 * followed by three consecutive days at indices 1 to 3, so a returned index names a tab position,
 * not a day count.
 */
package com.dravono.apps.feature.sessions.list

import com.dravono.apps.core.common.DateProvider
import event.DateAggregation
import event.NoAggregation
import event.TextAggregation
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class DayIndexFinderTest {

    /**
     * An anonymous DateProvider pins now() to the parsed zoned instant, so each test controls what
     * counts as today.
     */
    private fun finderOn(today: String) = DayIndexFinder(object : DateProvider() {
        override fun now(): ZonedDateTime = ZonedDateTime.parse(today)
    })

    private fun day(date: String) = DateAggregation(ZonedDateTime.parse(date), date)

    private val days = listOf(
        TextAggregation("Keynotes", "keynotes"),
        day("2025-05-10T00:00+02:00[Europe/Paris]"),
        day("2025-05-11T00:00+02:00[Europe/Paris]"),
        day("2025-05-12T00:00+02:00[Europe/Paris]"),
    )

    @Test
    fun theSelectedDayWinsOverToday() {
        val selected = ZonedDateTime.parse("2025-05-12T00:00+02:00[Europe/Paris]")
        assertEquals(3, finderOn("2025-05-11T09:00+02:00[Europe/Paris]").indexOfSelectedDay(days, selected))
    }

    @Test
    fun withoutSelectionTheTabOfTodayIsChosenThenTheNextDay() {
        // A late-evening time on the middle day still counts as that day, giving index 2; a time
        // before every day picks the first upcoming day, at index 1.
        assertEquals(2, finderOn("2025-05-11T23:30+02:00[Europe/Paris]").indexOfSelectedDay(days, null))
        assertEquals(1, finderOn("2025-05-01T12:00+02:00[Europe/Paris]").indexOfSelectedDay(days, null))
    }

    @Test
    fun afterTheLastDayOrWithoutDaysTheFirstTabIsChosen() {
        assertEquals(0, finderOn("2025-06-01T12:00+02:00[Europe/Paris]").indexOfSelectedDay(days, null))
        // With only NoAggregation there is no day to match, so the finder falls back to index 0.
        assertEquals(0, finderOn("2025-05-11T12:00+02:00[Europe/Paris]").indexOfSelectedDay(listOf(NoAggregation), null))
    }
}
