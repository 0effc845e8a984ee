/*
 * Chooses the badge for a meeting from the meeting's status and the viewer's participation status,
 * or null for no badge. Participation-based cases are checked first, then it falls back to a
 * direct per-status mapping.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.meeting.MeetingStatus
import app.meeting.ParticipationStatus

class MeetingBadgeMapper {

    private fun mapMeetingStatus(meetingStatus: MeetingStatus): MeetingBadgeStyle? {
        // This when has no else, so a new MeetingStatus value fails compilation here until it is
        // mapped; NO_SHOW, RESCHEDULED and EXPIRED get no badge.
        return when (meetingStatus) {
            MeetingStatus.CONFIRMED -> MeetingBadgeStyle.CONFIRMED
            MeetingStatus.CANCELED -> MeetingBadgeStyle.CANCELED
            MeetingStatus.PENDING -> MeetingBadgeStyle.PENDING
            MeetingStatus.PAST -> MeetingBadgeStyle.PAST
            MeetingStatus.NO_SHOW -> null
            MeetingStatus.RESCHEDULED -> null
            MeetingStatus.EXPIRED -> null
        }
    }

    fun toBadgeStyle(
        meetingStatus: MeetingStatus?,
        participantStatus: ParticipationStatus?,
    ): MeetingBadgeStyle? {
        // The order matters: a PENDING participant on a CONFIRMED or PENDING meeting gets
        // INVITATION, so a PENDING meeting with a PENDING participant shows INVITATION rather than
        // PENDING.
        return if ((meetingStatus == MeetingStatus.CONFIRMED || meetingStatus == MeetingStatus.PENDING)
            && participantStatus == ParticipationStatus.PENDING) {
            MeetingBadgeStyle.INVITATION
        } else if (meetingStatus == MeetingStatus.CONFIRMED
            && participantStatus == ParticipationStatus.CONFIRMED) {
            MeetingBadgeStyle.CONFIRMED
        } else {
            // A null meetingStatus gives null whatever the participant status.
            meetingStatus?.let { mapMeetingStatus(it) }
        }
    }
}
