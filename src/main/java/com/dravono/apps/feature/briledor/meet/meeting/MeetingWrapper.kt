/*
 * Booked meeting list item whose id comes from the wrapped meeting and whose date is the start
 * already moved into the event's zone by the converter.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingWithConflictStatus
import com.dravono.apps.core.ui.base.Identifiable
import java.time.ZonedDateTime

data class MeetingWrapper(
    val meeting: ScheduleBookedMeetingWithConflictStatus,
    val startDateTimeInEventTimezoneSetting: ZonedDateTime,
) : MeetingListItem(), Identifiable {

    override val id: String = meeting.scheduleBookedMeeting.meetingId

    override fun getDateTime(): ZonedDateTime = startDateTimeInEventTimezoneSetting
}
