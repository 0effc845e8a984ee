/*
 * Builds the schedule view model of a booked meeting for the current user. A combined UI state,
 * generated from the meeting and its organizer, participant list and user participant, supplies
 * the join button, location, participants text and participant list state. Further helpers add the
 * header title, start and end time text, a status badge, the user's own pending-invitation action,
 * invitation expiry text and explanations. The attendance feedback section is created only when
 * the caller asks for it.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting.converters

import app.meeting.MeetingData
import app.meeting.MeetingParticipantDetails
import com.dravono.apps.core.ui.adapter.vh.meeting.AttendanceFeedbackAction
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeeting
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingFactory
import com.dravono.apps.core.ui.model.meetings.MeetingUiStateGenerator
import com.dravono.apps.core.ui.model.meetings.ParticipantsTitleGenerator
import com.dravono.apps.core.ui.model.meetings.StartEndTimeTextGenerator
import com.dravono.apps.core.ui.model.meetings.ZonedDateTimeConverter
import explanations.ExplanationMapper
import com.dravono.apps.core.data.time.DateTimeRange
import kotlinx.collections.immutable.toImmutableList

class ScheduleMeetingCreator(
    private val titleGenerator: ParticipantsTitleGenerator,
    private val myParticipantStatusConverter: MyParticipantStatusConverter,
    private val uiStateGenerator: MeetingUiStateGenerator,
    private val scheduleMeetingStatusConverter: MeetingBadgeMapper,
    private val startEndTimeTextGenerator: StartEndTimeTextGenerator,
    private val zonedDateTimeConverter: ZonedDateTimeConverter,
    private val explanationsDomainModelConverter: ExplanationMapper,
    private val attendanceFeedbackActionProvider: ScheduleBookedMeetingFactory,
) {

    suspend fun createBookedMeeting(
        eventId: String,
        meetingData: MeetingData,
        includeAttendanceFeedback: Boolean,
    ): ScheduleBookedMeeting {
        // this object is needed for the ui generation
        val participantDetails = MeetingParticipantDetails(
            organizer = meetingData.meetingOrganizer,
            allParticipants = meetingData.meetingParticipants,
            userParticipant = meetingData.userParticipant
        )

        val uiState = uiStateGenerator.createUiState(
            meeting = meetingData,
            participants = participantDetails
        )
        val id = meetingData.id

        // The header is formatted from the full participant list, while the participants text
        // below is kept only for larger meetings.
        val headerText = titleGenerator.formatParticipants(meetingData.meetingParticipants)
        val joinState = uiState.joinButtonState

        // Meetings with two or fewer participants get no participants text, so a one-to-one
        // meeting yields null, while three participants give the UI state's text.
        val participantsText = if (meetingData.meetingParticipants.size <= 2) {
            null
        } else {
            uiState.baseState.participantsText
        }

        // Time text uses the meeting's own eventId, whereas expiry text uses the eventId argument.
        // The range treats the end date as inclusive.
        val startEndDate = startEndTimeTextGenerator.createFormattedTime(
            eventId = meetingData.eventId,
            meetingDurationRange = DateTimeRange(
                start = meetingData.startDate,
                endInclusive = meetingData.endDate
            )
        )

        val location = uiState.baseState.location
        // The badge takes both the meeting status and the user's participation status, which is
        // null when the user is not a participant.
        val meetingStatus = scheduleMeetingStatusConverter.toBadgeStyle(
            meetingStatus = meetingData.meetingStatus,
            participantStatus = meetingData.userParticipant?.status,
        )

        val participantsState = uiState.participantsState
        // Yields NotSelectedYet only for a pending invitation of the current user and Hide in
        // every other case.
        val myParticipantStatus = myParticipantStatusConverter.convert(meetingData)
        val expirationDateText = zonedDateTimeConverter.convert(
            eventId = eventId,
            zonedDateTime = meetingData.userParticipant?.invitationExpirationDateTime
        )
        // A null mapper result is kept as null rather than mapped to an empty list.
        val explanations = explanationsDomainModelConverter.toExplanations(meetingData.explanation)?.toImmutableList()

        // When feedback is not requested, Hidden is used and the factory is never called.
        val actionSection = if (includeAttendanceFeedback) {
            attendanceFeedbackActionProvider.create(meetingData)
        } else {
            AttendanceFeedbackAction.Hidden
        }

        val bookedMeeting = ScheduleBookedMeeting(
            meetingId = id,
            eventId = eventId,
            headerText = headerText,
            participantsText = participantsText,
            meetingTime = startEndDate,
            location = location,
            joinButtonState = joinState,
            meetingStatus = meetingStatus,
            myParticipantStatusActionSection = myParticipantStatus,
            participants = participantsState,
            expirationDateText = expirationDateText,
            explanations = explanations,
            attendanceFeedbackAction = actionSection
        )
        return bookedMeeting
    }

    private companion object
}
