/*
 * Maps a meeting status and its time window to a warning state. Cancelled and rescheduled meetings
 * always get their own warning, whatever the time. Every other status, including null, is decided
 * by the time generator alone. Only a finished window gives Ended.
 */
package com.dravono.apps.feature.meetings.generators

import app.meeting.MeetingStatus
import com.dravono.apps.feature.meetings.MeetingChangeState
import com.dravono.apps.feature.meetings.MeetingTimeState
import java.time.ZonedDateTime

class MeetingStatusGenerator(private val timeStatusGenerator: TimeStatusGenerator) {

    fun getMeetingTimeStatus(status: MeetingStatus?, startDateTime: ZonedDateTime, endDateTime: ZonedDateTime): MeetingChangeState =
        when (status) {
            MeetingStatus.CANCELED -> MeetingChangeState.Cancelled
            MeetingStatus.RESCHEDULED -> MeetingChangeState.Rescheduled
            MeetingStatus.CONFIRMED,
            MeetingStatus.PENDING,
            MeetingStatus.NO_SHOW,
            MeetingStatus.PAST,
            MeetingStatus.EXPIRED,
            null -> {
                // Example: a CONFIRMED meeting whose end has passed yields Ended, while one that
                // is running or not yet started yields NoWarning.
                when (timeStatusGenerator.getTimeStatus(startDateTime, endDateTime)) {
                    is MeetingTimeState.MeetingEnd -> MeetingChangeState.Ended
                    else -> MeetingChangeState.NoWarning
                }
            }
        }
}
