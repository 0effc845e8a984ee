/*
 * Decides whether a meeting can be joined now and, if so, how. joinInfo gets a time status from
 * the start and end times, then isJoinable requires an active status, a time status of
 * IN_PROGRESS, and either a virtual meeting or a roundtable. A non-null MeetingJoinInfo means the
 * meeting is joinable; null means it is not.
 */
package com.dravono.apps.core.ui.model.meetings

import event.SessionStatus
import event.SessionStatusResolver
import app.meeting.MeetingStatus
import app.meeting.MeetingStatusChecker
import app.meeting.RoundtableData
import java.time.ZonedDateTime

class MeetingJoinChecker(
    private val timeStatusChecker: SessionStatusResolver,
    private val statusValidator: MeetingStatusChecker,
) {

    /** Meeting status is valid, the meeting is in progress and it is virtual or has a roundtable */
    private fun isJoinable(
        meetingStatus: MeetingStatus?,
        meetingTimeStatus: SessionStatus,
        virtualMeeting: Boolean,
        roundtable: RoundtableData?
    ) = statusValidator.isActive(meetingStatus)
            && meetingTimeStatus == SessionStatus.IN_PROGRESS
            && (virtualMeeting || roundtable != null)

    fun joinInfo(
        virtualMeeting: Boolean,
        meetingStatus: MeetingStatus?,
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime,
        roundtable: RoundtableData?,
    ): MeetingJoinInfo? {
        val timeStatus = timeStatusChecker.statusAt(startDateTime, endDateTime)
        return if (isJoinable(
                virtualMeeting = virtualMeeting,
                meetingStatus = meetingStatus,
                meetingTimeStatus = timeStatus,
                roundtable = roundtable,
            )
        ) {
            // The audio-only flag comes from the roundtable. A virtual meeting with no roundtable
            // therefore gets false.
            MeetingJoinInfo(roundtable?.audioOnly ?: false)
        } else {
            null
        }
    }

}
