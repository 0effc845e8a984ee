/*
 * Holds a MeetingData and a ScheduleBookedMeeting together as one read-only pair of values.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

import app.meeting.MeetingData
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeeting

internal class ConflictMeetingPair(
    val meetingData: MeetingData,
    val scheduleBookedMeeting: ScheduleBookedMeeting
)
