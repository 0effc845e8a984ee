/*
 * Declares paged people search for an event as a Flow driven by a cursor and page size, and
 * inviting a list of participants to a meeting, which returns MeetingData.
 */
package com.dravono.apps.core.data.repository

import kotlinx.coroutines.flow.Flow
import app.meeting.MeetingData
import event.PagedResult
import invitation.InvitablePerson as PersonSearchResult

interface PeopleSearchRepository {

    fun searchPeople(
        eventId: String,
        onlyConnectedOrRequestSent: Boolean,
        searchQuery: String,
        afterCursor: String?,
        limitPerPage: Int,
    ): Flow<PagedResult<PersonSearchResult>>

    suspend fun inviteParticipants(
        meetingId: String,
        participantIds: List<String>,
    ): MeetingData
}
