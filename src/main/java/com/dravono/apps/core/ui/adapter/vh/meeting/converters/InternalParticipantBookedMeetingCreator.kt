/*
 * Builds the card model for a booked meeting seen from another participant's side by combining
 * several injected generators. The shared base UI state supplies date, time, location and
 * participants text, and a separate generator supplies the join button. The action status depends
 * on whether the organizer check accepts the passed participant. The current user's invitation
 * expiry and the meeting's explanations are converted alongside, and the agenda conflict flag is
 * passed through unchanged.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.meeting.MeetingData
import app.meeting.MeetingParticipant2
import com.dravono.apps.core.ui.adapter.vh.meeting.ParticipantBookedMeeting
import com.dravono.apps.core.ui.model.meetings.BaseMeetingUiStateGenerator
import com.dravono.apps.core.ui.model.meetings.JoinButtonStateGenerator
import com.dravono.apps.core.ui.model.meetings.ZonedDateTimeConverter
import explanations.ExplanationMapper
import kotlinx.collections.immutable.toImmutableList

/*
* This is more like a "Factory"
* Used for user profile and exhibitor meetings
* */

class InternalParticipantBookedMeetingCreator(
    private val baseMeetingUiStateGenerator: BaseMeetingUiStateGenerator,
    private val joinButtonStateGenerator: JoinButtonStateGenerator,
    private val statusGenerator: MeetingActionStateConverter,
    private val zoneDateTimeTextGenerator: ZonedDateTimeConverter,
    private val explanationsDomainModelConverter: ExplanationMapper
) {

    suspend fun createBookedMeeting(
        eventId: String,
        meetingData: MeetingData,
        hasUserAgendaConflict: Boolean,
        participant: MeetingParticipant2?
    ): ParticipantBookedMeeting {
        val baseMeetingUiState = baseMeetingUiStateGenerator.generate(
            meetingData = meetingData,
        )

        val id = meetingData.id
        val joinButtonState = joinButtonStateGenerator.generate(meetingData)
        // Participants text is dropped for meetings with at most two participants: two
        // participants give null, while three give the base state's text.
        val participantsText = if (meetingData.meetingParticipants.size <= 2) {
            null
        } else {
            baseMeetingUiState.participantsText
        }
        val meetingDateAndTime = baseMeetingUiState.meetingDateAndTime
        val location = baseMeetingUiState.location
        // When the organizer check accepts the participant's id, the status is the current user's
        // participation action; otherwise it is the participant's own status and name, or Idle
        // when the participant is null.
        val status = statusGenerator.convert(meetingData, participant)

        // The expiry is read from the current user's participation, not from the passed
        // participant, so the time given is null when the user takes no part.
        val expirationDateText = zoneDateTimeTextGenerator.convert(
            eventId = eventId,
            zonedDateTime = meetingData.userParticipant?.invitationExpirationDateTime
        )

        // A null mapper result stays null rather than becoming an empty list.
        val explanations = explanationsDomainModelConverter.toExplanations(meetingData.explanation)?.toImmutableList()
        val bookedMeeting = ParticipantBookedMeeting(
            meetingId = id,
            eventId = eventId,
            participantsText = participantsText,
            meetingDateAndTime = meetingDateAndTime,
            location = location,
            joinButtonState = joinButtonState,
            status = status,
            hasUserAgendaConflicts = hasUserAgendaConflict,
            expirationDateText = expirationDateText,
            explanations = explanations,
        )
        return bookedMeeting
    }

    private companion object
}
