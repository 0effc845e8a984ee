/*
 * Implements PeopleSearchRepository on MeetingInvitablePeopleApiClient. Search results are
 * converted page by page into PagedResult of InvitablePerson on ioDispatcher. Inviting
 * participants updates the meeting, passes any payload errors to the error handler, then converts
 * the returned meeting to MeetingData.
 */
package com.dravono.apps.core.data.repository

import app.meeting.MeetingData
import app.meeting.MeetingDetailsConverter
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.core.data.graphql.core.MeetingInvitablePeopleApiClient
import event.PagedResult
import invitation.InvitablePeopleConverter
import invitation.InvitablePerson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

public class MeetingInvitationRepository(
    private val meetingInvitationApiClient: MeetingInvitablePeopleApiClient,
    private val invitablePeopleConverter: InvitablePeopleConverter,
    private val graphqlResponseErrorConverter: PayloadErrorHandler,
    private val meetingDetailsQueryConverter: MeetingDetailsConverter,
    private val ioDispatcher: CoroutineDispatcher
) : PeopleSearchRepository {

    override fun searchPeople(
        eventId: String,
        onlyConnectedOrRequestSent: Boolean,
        searchQuery: String,
        afterCursor: String?,
        limitPerPage: Int,
    ): Flow<PagedResult<InvitablePerson>> {
        return meetingInvitationApiClient.getInvitablePeople(
            eventId,
            onlyConnectedOrRequestSent,
            searchQuery,
            afterCursor,
            limitPerPage,
        ).map {
            // requireNotNull throws IllegalArgumentException inside the flow when the event has no
            // invitablePeople, which ends collection with that error.
            invitablePeopleConverter.convert(
                requireNotNull(it.event.invitablePeople).meetingInvitablePeopleConnection
            )
        }.flowOn(ioDispatcher)
    }

    override suspend fun inviteParticipants(meetingId: String, participantIds: List<String>): MeetingData {
        return meetingInvitationApiClient.updateMeetingParticipants(meetingId, participantIds).let {
            // Errors are checked before the meeting is read, so any payload errors reach
            // throwIfErrors first; a null errors list is passed on as null.
            graphqlResponseErrorConverter.throwIfErrors(it.response.errors?.map { error -> error.payloadError })
            // Even when no errors were reported, a null meeting throws IllegalArgumentException.
            meetingDetailsQueryConverter.toMeetingDetails(requireNotNull(it.response.meeting).meeting)
        }
    }
}
