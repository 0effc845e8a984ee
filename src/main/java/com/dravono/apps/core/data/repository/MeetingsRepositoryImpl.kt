/*
 * Serves meetings through three clients: the meeting API client for most reads and writes, the
 * slots client for rescheduling, and the two Apollo clients for the host schedule and the meeting
 * count. The injected converters turn each answer into app models. Cancelling, answering
 * participation and submitting attendance feedback emit a MeetingEvent on the meeting status store
 * only after the server call returns, so a call that throws emits nothing. Note updates and
 * deleteMeeting emit no event.
 */
package com.dravono.apps.core.data.repository

import app.calls.RoundtableRoom
import app.meeting.AttendanceFeedback
import app.meeting.AttendanceFeedbackMapper
import app.meeting.MeetingAndRoundtableData
import app.meeting.MeetingConflictDataConverter
import app.meeting.MeetingData
import app.meeting.MeetingDataWithAgendaConflictStatus
import app.meeting.MeetingDetailWithReschedulableSlotAvailability
import app.meeting.MeetingDetailsConverter
import app.meeting.MeetingEvent
import app.meeting.MeetingParticipant2
import app.meeting.MyMeetingsData
import app.meeting.MyMeetingsDataMapper
import app.meeting.UserAgendaConflictsData
import app.meeting.UserAgendaConflictsDataConverter
import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.MeetingsWithUserQuery
import com.dravono.apps.android.coreapi.MyMeetingsCountQuery
import com.dravono.apps.core.data.MeetingStatusStore
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.CoreSlotsApiClient
import com.dravono.apps.core.data.graphql.core.MeetingApiClient
import com.dravono.apps.core.graphql.toSuccessFlow
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.awaitFirst
import meetings.MeetingsConverter
import meetings.MeetingsScope
import schedule.SlotConverter
import usermeetings.UserMeetingsData

/**
 * The meetings of the signed-in user over the core GraphQL API: details, participation, attendance
 * feedback, notes, the user's schedule of host slots and the upcoming meetings of a person or an
 * exhibitor. Every change the user makes is announced on [observeMeetingUpdates].
 */
internal class MeetingsRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val coreApolloClient: CoreApolloClient,
    private val meetingApiClient: MeetingApiClient,
    private val slotsApiClient: CoreSlotsApiClient,
    private val meetingConflictDataConverter: MeetingConflictDataConverter,
    private val meetingDetailsConverter: MeetingDetailsConverter,
    private val userAgendaConflictsDataConverter: UserAgendaConflictsDataConverter,
    private val myMeetingsDataMapper: MyMeetingsDataMapper,
    private val meetingsConverter: MeetingsConverter,
    private val slotConverter: SlotConverter,
    private val attendanceFeedbackMapper: AttendanceFeedbackMapper,
    private val graphqlResponseErrorConverter: PayloadErrorHandler,
    private val meetingChangeStorage: MeetingStatusStore,
) : MeetingsRepository {

    /**
     * Takes only the first emission of the schedule and keeps the meetings of host slots that hold
     * one; slots without a meeting are dropped.
     */
    override suspend fun getMeetingSlots(eventId: String): List<MeetingData> =
        observeMeetingSchedule(eventId).awaitFirst()
            .hostMeetings
            .mapNotNull { it.meeting?.meetingData }

    override suspend fun cancelMeeting(meetingId: String) {
        meetingApiClient.cancelMeeting(meetingId)
        // Runs only once the cancel call has returned, so listeners never see a cancellation that
        // the server refused.
        meetingChangeStorage.emitMeetingStatus(MeetingEvent.Cancelled(meetingId))
    }

    override suspend fun deleteMeeting(meetingId: String) {
        meetingApiClient.skipMeetingAttendanceFeedback(meetingId)
    }

    /**
     * Loads the details with their agenda conflict status first, then, for a reschedulable
     * meeting, makes a second call to the slots client for a free slot.
     */
    override suspend fun getMeeting2(meetingId: String): MeetingDetailWithReschedulableSlotAvailability {
        val meeting = meetingConflictDataConverter.toMeetingDataWithConflictStatus(
            meetingApiClient.getMeetingDetails(meetingId).response.meetingWithBasicAgendaConflict,
        )
        return MeetingDetailWithReschedulableSlotAvailability(
            meetingDataWithAgendaConflictStatus = meeting,
            firstAvailableSlotToReschedule = findSlotToReschedule(meeting.meetingData),
        )
    }

    /**
     * The first slot where every other participant is free, for a meeting that may be rescheduled.
     */
    private suspend fun findSlotToReschedule(meeting: MeetingData) =
        if (!meeting.canReschedule) {
            // Slots are never looked up for a meeting that cannot be rescheduled.
            null
        } else {
            // Every participant except the user's own; when there is no user participant, ids are
            // compared against null.
            val others = meeting.meetingParticipants.filter { it.id != meeting.userParticipant?.id }
            // Exhibitor participants are passed by exhibitor id and user participants by person
            // id. A null answer means no common free slot, which gives null.
            slotsApiClient.getFirstAvailableMeetingSlot(
                eventId = meeting.eventId,
                exhibitorIds = others.filterIsInstance<MeetingParticipant2.Exhibitor>().map { it.exhibitorData.id },
                peopleIds = others.filterIsInstance<MeetingParticipant2.User>().map { it.personData.personId },
            )?.let { slotConverter.convert(it) }
        }

    /**
     * Each emission of the agenda conflicts is converted with the event id.
     */
    override fun observeMeeting(eventId: String, meetingId: String): Flow<UserAgendaConflictsData> =
        meetingApiClient.getMeetingUserAgendaConflicts(eventId = eventId, meetingId = meetingId).map {
            userAgendaConflictsDataConverter.toMeetingConflictsData(eventId, it.response.userAgendaConflicts)
        }

    override fun observeMeetings(
        userId: String,
        eventId: String,
        eventPersonId: String,
        meetingsLimit: Int?,
    ): Flow<UserMeetingsData> =
        meetingApiClient.getMeetingsWithUser(userId, eventId, eventPersonId, meetingsLimit).map { toUserMeetingsData(it) }

    /**
     * The name is the first and last name joined by a space, so Ana and Ruiz give "Ana Ruiz".
     * isHidden is true only when the profile is the user's own. Booked entries without a meeting
     * are skipped, a missing slot list gives an empty list, and a missing event part gives a
     * request count of 0.
     */
    private fun toUserMeetingsData(data: MeetingsWithUserQuery.Data) = UserMeetingsData(
        info = UserMeetingsData.Info(
            name = "${data.profile.firstName} ${data.profile.lastName}",
            isHidden = data.profile.userInfo?.isSelf == true,
        ),
        futureMeetings = data.futureBookedMeetings.mapNotNull { booked ->
            booked.userMeeting.meeting?.let {
                meetingConflictDataConverter.toMeetingDataWithConflictStatus(it.meetingWithBasicAgendaConflict)
            }
        },
        availableSlots = data.event.availableMeetingSlots?.nodes.orEmpty().map { slotConverter.convert(it.meetingSlot) },
        individualMeetingRequestCount = data.profile.withEvent?.meetingInvitationsSend ?: 0,
    )

    /**
     * Passes the client's flow through unchanged; its value may be null.
     */
    override fun observeExhibitorMeetingCount(exhibitorId: String, eventId: String): Flow<Int?> =
        meetingApiClient.getMyExhibitorMeetingsCount(exhibitorId, eventId)

    /**
     * Throws IllegalArgumentException when the answer has no room data of the Vonage roundtable
     * kind or no meeting. The room's API key, session id and token are passed on as received.
     */
    override suspend fun getMeetingDetails(meetingId: String): MeetingAndRoundtableData {
        val response = meetingApiClient.joinRoundtable(meetingId).response
        val room = requireNotNull(response.roomData?.onCore_VonageRoundtableRoomData)
        val meeting = requireNotNull(response.entity?.meetingWithBasicAgendaConflict)
        return MeetingAndRoundtableData(
            meetingData = meetingConflictDataConverter.toMeetingDataWithConflictStatus(meeting),
            vontageRoundtableRoom = RoundtableRoom(apiKey = room.apiKey, sessionId = room.sessionId, token = room.token),
        )
    }

    /**
     * Payload errors from the server are thrown before the meeting is read. A null meeting after
     * that throws IllegalArgumentException.
     */
    override suspend fun addMeetingNote(meetingId: String, description: String?): MeetingData {
        val response = meetingApiClient.updateMeetingDescription(meetingId, description).response
        graphqlResponseErrorConverter.throwIfErrors(response.errors?.map { it.payloadError })
        return meetingDetailsConverter.toMeetingDetails(requireNotNull(response.meeting).meeting)
    }

    /**
     * Returns the store's stream, on which this class emits its cancel, participation and feedback
     * events.
     */
    override fun observeMeetingUpdates(): Flow<MeetingEvent> = meetingChangeStorage.meetingStatus

    /**
     * Each emission of the user's upcoming meetings becomes a meetings scope for the event.
     */
    override fun observeMeetingStatus(eventId: String, userId: String): Flow<MeetingsScope> =
        meetingApiClient.getUserUpcomingMeetings(eventId = eventId, userId = userId).map {
            meetingsConverter.toUserMeetings(eventId, it.upcomingMeetings)
        }

    /**
     * Same as the user version, with the exhibitor id also passed to the converter.
     */
    override fun observeExhibitorStatus(eventId: String, exhibitorId: String): Flow<MeetingsScope> =
        meetingApiClient.getExhibitorUpcomingMeetings(eventId = eventId, exhibitorId = exhibitorId).map {
            meetingsConverter.toExhibitorMeetings(eventId, exhibitorId, it.upcomingMeetings)
        }

    /**
     * The update is announced with the meeting id taken from the server's answer, after
     * conversion.
     */
    override suspend fun setParticipation(participantId: String, going: Boolean): MeetingDataWithAgendaConflictStatus {
        val meeting = meetingApiClient.updateMeetingParticipationStatus(participantId, going).meeting.meeting
        val result = meetingConflictDataConverter.toMeetingDataWithConflictStatus(meeting.meetingWithBasicAgendaConflict)
        meetingChangeStorage.emitMeetingStatus(MeetingEvent.ParticipationUpdated(result.meetingData.id))
        return result
    }

    /**
     * The feedback is first mapped to the core API's form. The event is emitted before conversion
     * and carries the requested meeting id.
     */
    override suspend fun submitFeedback(meetingId: String, feedback: AttendanceFeedback): MeetingDataWithAgendaConflictStatus {
        val result = meetingApiClient.updateMeetingAttendanceFeedback(
            meetingId,
            attendanceFeedbackMapper.toCoreAttendanceFeedback(feedback),
        ).result
        // A null meeting in the answer throws IllegalArgumentException before anything is emitted.
        val meeting = requireNotNull(result.meeting).meetingWithBasicAgendaConflict
        meetingChangeStorage.emitMeetingStatus(MeetingEvent.AttendanceFeedbackProvided(meetingId))
        return meetingConflictDataConverter.toMeetingDataWithConflictStatus(meeting)
    }

    /**
     * The user's own participant answers [going]; the meeting comes back as the server now holds it.
     */
    override suspend fun saveMeeting(
        meetingData: MeetingDetailWithReschedulableSlotAvailability,
        going: Boolean,
    ): MeetingDetailWithReschedulableSlotAvailability {
        // Throws IllegalArgumentException when the meeting has no participant for the user. The
        // reschedulable slot part is kept as it was, and only the conflict status part is
        // replaced.
        val participantId = requireNotNull(meetingData.meetingDataWithAgendaConflictStatus.meetingData.userParticipant).id
        return meetingData.copy(meetingDataWithAgendaConflictStatus = setParticipation(participantId, going))
    }

    /**
     * Each emission of the core Apollo client's schedule query is mapped to the schedule data.
     */
    override fun observeMeetingSchedule(eventId: String): Observable<MyMeetingsData> =
        coreApolloClient.fetchMyMeetings(eventId).map { myMeetingsDataMapper.convert(it) }

    /**
     * Reads only the first successful answer of the count query, and returns true when its
     * meetings list is not empty.
     */
    override suspend fun hasMeetings(eventId: String): Boolean =
        apolloClient.query(MyMeetingsCountQuery(eventId)).toSuccessFlow().first().meetings.isNotEmpty()
}
