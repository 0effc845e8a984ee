/*
 * Turns one host schedule entry into a list item: an entry with a booked meeting becomes a
 * MeetingWrapper holding a conflict status, and an entry without one becomes a MeetingSlot2 with
 * formatted time text. Both paths move the entry's start into the zone of the given timezone
 * setting, so each item's getDateTime reports a time in that zone. Both collaborator calls are
 * suspending, so conversion must run inside a coroutine.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.data.model.timezone.EventTimezoneSetting
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleBookedMeetingWithConflictsStatusCreator
import com.dravono.apps.core.ui.model.meetings.StartEndTimeTextGenerator
import com.dravono.apps.core.data.time.DateTimeRange
import app.meeting.HostMeetingData

class MeetingItemConverter(
    private val scheduleBookedMeetingWithConflictsStatusCreator: ScheduleBookedMeetingWithConflictsStatusCreator,
    private val startEndTimeTextGenerator: StartEndTimeTextGenerator,
) {

    suspend fun convertToUiModel(eventId: String, timezoneSetting: EventTimezoneSetting, hostMeetingData: HostMeetingData): MeetingListItem {
        // Without a booked meeting the entry is an empty slot
        val itemWithConflicts = hostMeetingData.meeting ?: return convertToSlot(eventId, hostMeetingData, timezoneSetting)

        // includeAttendanceFeedback is fixed to true for every entry converted here.
        val status = scheduleBookedMeetingWithConflictsStatusCreator.createBookedMeetingWithConflictStatus(
            eventId = eventId,
            meetingData = itemWithConflicts.meetingData,
            hasUserAgendaConflict = itemWithConflicts.hasUserAgendaConflicts,
            includeAttendanceFeedback = true,
        )

        // withZoneSameInstant keeps the instant and changes only the zone, so 10:00 UTC becomes
        // 12:00 in a UTC+2 zone.
        return MeetingWrapper(status, hostMeetingData.startsDateTime.withZoneSameInstant(timezoneSetting.zoneId))
    }

    /**
     * The time text is built from the raw start and end, while only the stored start is moved into
     * the setting's zone.
     */
    private suspend fun convertToSlot(eventId: String, data: HostMeetingData, timezoneSetting: EventTimezoneSetting) = MeetingSlot2(
        id = data.id,
        slotTime = startEndTimeTextGenerator.createFormattedTime(eventId, DateTimeRange(data.startsDateTime, data.endsDateTime)),
        isAvailable = data.isAvailable,
        startDateTimeInEventTimezoneSetting = data.startsDateTime.withZoneSameInstant(timezoneSetting.zoneId)
    )
}
