/*
 * Wraps a booked meeting and its conflict status as a timed schedule row with explicit start and
 * end times and an identity.
 */
package com.dravono.apps.feature.briledor.schedule

import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingWithConflictStatus
import com.dravono.apps.core.ui.base.Identifiable
import java.time.ZonedDateTime

data class MeetingWithConflictStatusWrapper(
    val meetingWithConflictStatus: ScheduleBookedMeetingWithConflictStatus,
    override val startDateTime: ZonedDateTime,
    override val endDateTime: ZonedDateTime,
) : TimedScheduleRow(), Identifiable {
    /**
     * Taken from the nested booked meeting, so two wrappers of the same meeting have equal ids
     * even if their times differ.
     */
    override val id = meetingWithConflictStatus.scheduleBookedMeeting.meetingId
}
