/*
 * Builds the flat list for a schedule from items already bucketed by day. Hidden slots are
 * filtered out first, then each day's items follow a header, in the map's iteration order.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import eventdate.DatePattern
import eventdate.EventDateFormatter
import java.time.LocalDate

class MeetingListGrouper(private val simpleDateFormatter: EventDateFormatter) {

    private fun createDayHeader(day: LocalDate, emptySlots: List<MeetingSlot2>): Header =
        Header(simpleDateFormatter.formatDate(day, DatePattern.DATE_SHORT), day, resolveEmptySlotsVisibility(emptySlots))

    // Puts a day header in front of every non-empty group that has a date
    private fun insertDayHeaders(itemsByDay: Map<LocalDate?, List<MeetingListItem>>): List<MeetingListItem> =
        itemsByDay.map { (day, dayItems) ->
            buildList {
                // A null day, or a day the filter emptied, gets no header, but any null-keyed
                // items are still added without one.
                if (day != null && dayItems.isNotEmpty()) {
                    val emptySlots = dayItems.filterIsInstance<MeetingSlot2>()
                    add(createDayHeader(day, emptySlots))
                }

                addAll(dayItems)
            }
        }.flatten()

    private fun resolveEmptySlotsVisibility(emptySlots: List<MeetingSlot2>): DayToggleState =
        when {
            emptySlots.isEmpty() -> DayToggleState.HIDE
            // Example: two slots that are both unavailable give MAKE_ALL_AVAILABLE, and one
            // available slot among them gives MAKE_ALL_UNAVAILABLE.
            emptySlots.none { it.isAvailable } -> DayToggleState.MAKE_ALL_AVAILABLE
            else -> DayToggleState.MAKE_ALL_UNAVAILABLE
        }

    /**
     * With isDisplayEmptySlots false every slot is removed, so each remaining header gets HIDE.
     */
    fun groupByDay(
        itemsByDay: Map<LocalDate?, List<MeetingListItem>>,
        isDisplayEmptySlots: Boolean,
    ): List<MeetingListItem> =
        itemsByDay
            .mapValues { (_, dayItems) ->
                dayItems.filter { item -> isDisplayEmptySlots || item !is MeetingSlot2 }
            }
            .let(this::insertDayHeaders)
}
