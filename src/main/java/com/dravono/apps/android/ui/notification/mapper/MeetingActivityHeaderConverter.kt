/*
 * Produces the attendance feedback header item for a meeting, or null when feedback cannot be
 * given. The participant shown is the one who triggered the action, falling back to the meeting's
 * own feedback participant. The meeting start date is formatted with the short date pattern and a
 * comma separator, and the participant's name, company and image are copied into the participant
 * info.
 */
package com.dravono.apps.android.ui.notification.mapper

import app.activity2.AttendanceFeedbackParticipantInfo
import app.activity2.MeetingAttendanceFeedbackActivity
import app.activity3.MeetingAttendanceFeedbackActivityData
import app.meeting.MeetingParticipant2
import eventdate.DatePattern
import eventdate.EventDateFormatter

class MeetingActivityHeaderConverter(
    private val dateFormatter: EventDateFormatter
) {

    fun toMeetingHeader(meetingActivityData: MeetingAttendanceFeedbackActivityData): MeetingAttendanceFeedbackActivity? {
        val meeting = meetingActivityData.requestData.meetingData
        // The triggering participant wins even when the meeting defines its own participant for
        // feedback.
        val participant =
            meetingActivityData.participantWhoTriggeredAction ?: meeting.participantToDisplayForFeedback
        val isFeedbackNeeded = meeting.canProvideAttendanceFeedback
        // Both conditions are needed, so a meeting that allows feedback but has no participant to
        // show still yields null.
        if (isFeedbackNeeded && participant != null) {
            val date = dateFormatter.formatCombined(
                date = meeting.startDate,
                dateFormat = DatePattern.DATE_SHORT,
                separator = ", "
            )
            // Only users carry a company, so an exhibitor gets null there. For the image, a user's
            // image is used and an exhibitor falls back to its logo. A user with no image gets
            // null, since the exhibitor cast fails for a user.
            return MeetingAttendanceFeedbackActivity(
                id = meetingActivityData.baseFields.id,
                sentAt = meetingActivityData.baseFields.sentAt,
                seen = meetingActivityData.baseFields.seen,
                meetingId = meeting.id,
                participantInfo = AttendanceFeedbackParticipantInfo(
                    name = participant.name,
                    company = (participant as? MeetingParticipant2.User)?.personData?.company,
                    imageUrl = (participant as? MeetingParticipant2.User)?.personData?.imageUrl ?: (participant as? MeetingParticipant2.Exhibitor)?.exhibitorData?.logoUrl
                ),
                formattedMeetingDate = date
            )
        } else {
            return null
        }
    }

    /**
     * Bravano have no first name. Their name goes in the last name slot.
     */
    private fun MeetingParticipant2.getParticipantFirstName(): String? {
        return when (this) {
            is MeetingParticipant2.User -> personData.firstName
            is MeetingParticipant2.Exhibitor -> null
        }
    }

    private fun MeetingParticipant2.getParticipantLastName(): String? {
        return when (this) {
            is MeetingParticipant2.User -> personData.lastName
            is MeetingParticipant2.Exhibitor -> exhibitorData.name
        }
    }

}
