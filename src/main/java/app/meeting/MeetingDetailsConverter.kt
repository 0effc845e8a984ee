/*
 * Maps a Meeting API fragment into the app's MeetingData. Each nested part (status, place, map
 * view, participants, roundtable, explanations, reschedule links) goes to its own injected
 * converter. The fragment's event id is passed to every participant conversion, so participant
 * data is tied to that event. Nullable fragment parts mostly become null fields. The participant
 * list is the exception and falls back to empty.
 */
package app.meeting

import app.eventview.MapEventDataConverter
import com.dravono.apps.android.coreapi.fragment.Meeting
import schedule.PlaceConverter

class MeetingDetailsConverter(
    private val participantConverter: MeetingParticipantConverter,
    private val roundtableDataConverter: RoundtableDataConverter,
    private val meetingStatusConverter: MeetingStatusMapper,
    private val mapEventDataConverter: MapEventDataConverter,
    private val explanationsApiModelConverter: ExplanationMapper,
    private val meetingPlaceConverter: PlaceConverter,
    private val rescheduledMeetingDataConverter: RescheduledMeetingMapper,
) {

    /**
     * Finds the organizer's entry in the participants list by id and converts it. The result is
     * null when participants are null, no entry matches, or the participant converter returns
     * null.
     */
    private fun convertOrganizer(meetingDetails: Meeting): MeetingParticipant2? =
        meetingDetails.participants?.firstOrNull {
            it.meetingParticipant.id == meetingDetails.organizer?.meetingParticipant?.id
        }?.let {
            participantConverter.toMeetingParticipant(
                participant = it.meetingParticipant,
                eventId = meetingDetails.event.id,
            )
        }

    fun toMeetingDetails(meetingDetails: Meeting): MeetingData = MeetingData(
        id = meetingDetails.id,
        eventId = meetingDetails.event.id,
        description = meetingDetails.description,
        startDate = meetingDetails.beginsAt,
        endDate = meetingDetails.endsAt,
        meetingStatus = meetingStatusConverter.mapStatus(meetingDetails.status),
        meetingPlace = meetingPlaceConverter.convert(meetingDetails.meetingPlace.meetingPlace),
        mapEventView = meetingDetails.event.contents.views.mapNotNull { it.mapsEventView }.firstOrNull()
            ?.let {
                mapEventDataConverter.convert(it)
            },
        meetingOrganizer = convertOrganizer(meetingDetails),
        meetingParticipants = meetingDetails.participants?.mapNotNull {
            participantConverter.toMeetingParticipant(
                it.meetingParticipant,
                meetingDetails.event.id,
            )
        } ?: emptyList(),
        roundtable = meetingDetails.roundtable?.let {
            roundtableDataConverter.convert(it.roundtableComponent)
        },
        userParticipant = meetingDetails.userParticipant?.let {
            participantConverter.toMeetingParticipant(it.meetingParticipant, meetingDetails.event.id)
        },
        userRating = meetingDetails.userRating,
        discussionChannelId = meetingDetails.discussionChannelId,
        explanation = explanationsApiModelConverter.toExplanation(meetingDetails.explanations),
        canReschedule = meetingDetails.canReschedule,
        rescheduledFrom = rescheduledMeetingDataConverter.toRescheduledMeetingData(
            meetingDetails.rescheduledFrom?.rescheduledMeeting,
        ),
        rescheduledInto = rescheduledMeetingDataConverter.toRescheduledMeetingData(
            meetingDetails.rescheduledInto?.rescheduledMeeting,
        ),
        participantToDisplayForFeedback = meetingDetails.participantToDisplayForFeedback?.let {
            participantConverter.toMeetingParticipant(
                participant = it.meetingParticipant,
                eventId = meetingDetails.event.id,
            )
        },
        canProvideAttendanceFeedback = meetingDetails.canProvideAttendanceFeedback,
    )
}
