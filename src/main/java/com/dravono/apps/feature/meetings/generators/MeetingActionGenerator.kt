/*
 * Picks the call button a meeting screen shows. It uses the meeting status, where the current time
 * falls against the start and end, whether the meeting is virtual, whether a roundtable exists,
 * and whether the user organizes it. A status the checker does not treat as active returns no
 * button before any time lookup. Otherwise the resolver's session status feeds an ordered set of
 * cases, and the first one that matches wins.
 */
package com.dravono.apps.feature.meetings.generators

import app.meeting.MeetingStatus
import app.meeting.MeetingStatusChecker
import app.meeting.ParticipationStatus
import app.meeting.RoundtableData
import com.dravono.apps.feature.meetings.CallButtonState
import event.SessionStatus
import event.SessionStatusResolver
import java.time.ZonedDateTime

class MeetingActionGenerator(
    private val timeStatusChecker: SessionStatusResolver,
    private val statusValidator: MeetingStatusChecker,
) {

    fun resolveAction(
        iAmTheOrganizer: Boolean,
        virtualMeeting: Boolean,
        meetingUserStatus: ParticipationStatus,
        meetingStatus: MeetingStatus?,
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime,
        roundtable: RoundtableData?,
    ): CallButtonState {
        if (!statusValidator.isActive(meetingStatus)) {
            return CallButtonState.NoButton
        }
        val sessionStatus =
            timeStatusChecker.statusAt(
                startDateTime = startDateTime,
                endDateTime = endDateTime,
            )
        return when {
            // A call can be joined only while the session is running and there is something to
            // join. Audio-only is true only when a roundtable exists and its flag is true, so a
            // virtual meeting without a roundtable joins with false.
            sessionStatus == SessionStatus.IN_PROGRESS && (virtualMeeting || roundtable != null) -> {
                CallButtonState.JoinCall(roundtable?.audioOnly == true)
            }

            // This case is reached for an in-progress, non-virtual meeting with no roundtable,
            // because the first case failed. So the organizer can create a call both before and
            // during the session, but not after it.
            sessionStatus != SessionStatus.FINISHED && virtualMeeting.not() && roundtable == null && iAmTheOrganizer -> {
                CallButtonState.CreateCall
            }

            // The organizer case above needs a null roundtable, so it never takes this path. Only
            // confirmed participants get this state, and only before the start.
            sessionStatus == SessionStatus.PRIOR && roundtable != null && meetingUserStatus == ParticipationStatus.CONFIRMED -> {
                CallButtonState.ComeBackLater
            }

            else -> {
                CallButtonState.NoButton
            }
        }
    }
}
