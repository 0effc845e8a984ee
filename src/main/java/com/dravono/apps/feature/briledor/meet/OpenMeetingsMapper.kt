/*
 * Turns a name and a list of open meeting slots into a card with at most three slots. Those slots
 * are grouped by their date in the given zone, and each group becomes a formatted date header
 * followed by its slot rows.
 */
package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.core.common.nullIfEmptyCollection
import eventdate.DatePattern
import eventdate.EventDateFormatter
import schedule.SlotData
import meet.slots.SlotInfoMapper

import java.time.ZoneId
import com.dravono.apps.feature.briledor.meet.ListItem as MeetingSlotListItem

class OpenMeetingsMapper(
    private val dateFormatter: EventDateFormatter,
    private val slotUiConverter: SlotInfoMapper
) {
    fun createState(
        name: String,
        openMeetings: List<SlotData>,
        currentTimeZoneId: ZoneId
    ): MeetingCard? {
        // An empty list gives a null card, while a list of five keeps the first three and sets the
        // card's flag to true, since 5 > 3.
        val groupSlotsByDate = openMeetings.nullIfEmptyCollection()
            ?.take(3)
            ?.let { groupSlotsByDate(it, currentTimeZoneId) }

        return groupSlotsByDate
            ?.let { MeetingCard(name, it, openMeetings.size > 3) }
    }

    private fun groupSlotsByDate(
        slots: List<SlotData>,
        currentTimeZoneId: ZoneId
    ): List<MeetingSlotListItem> {
        // Converting to the given zone first means a slot near midnight can fall on a different
        // local date than in its own zone.
        val groupedSlots = slots.groupBy {
            it.beginsAt.withZoneSameInstant(currentTimeZoneId).toLocalDate()
        }
        return groupedSlots.map { (date, items) ->
            buildList<MeetingSlotListItem> {
                add(MeetingSlotListItem.Header(dateFormatter.formatWithPattern(date, DatePattern.DATE_FULL.pattern)))
                addAll(items.map { MeetingSlotListItem.SlotItem(slotUiConverter.toSlotInfo(it, currentTimeZoneId)) })
            }
        }.flatten()
    }

}
