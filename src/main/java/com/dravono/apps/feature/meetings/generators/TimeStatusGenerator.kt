/*
 * Translates the resolver's session status for a time window into the meeting time state used by
 * the UI. The when covers all three session statuses without an else. Only the in-progress state
 * carries the start and end times passed in.
 */
package com.dravono.apps.feature.meetings.generators

import com.dravono.apps.feature.meetings.MeetingTimeState
import event.SessionStatus
import event.SessionStatusResolver
import java.time.ZonedDateTime

class TimeStatusGenerator(private val timeStatusChecker: SessionStatusResolver) {

    fun getTimeStatus(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime): MeetingTimeState =
        when (timeStatusChecker.statusAt(startDateTime, endDateTime)) {
            SessionStatus.IN_PROGRESS -> MeetingTimeState.InProgress(startDateTime, endDateTime)
            SessionStatus.FINISHED -> MeetingTimeState.MeetingEnd
            SessionStatus.PRIOR -> MeetingTimeState.Prior
        }
}
