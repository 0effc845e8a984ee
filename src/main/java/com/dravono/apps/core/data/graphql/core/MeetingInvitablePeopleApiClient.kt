/*
 * Wraps an ApolloClient to page through the people who can be invited to a new meeting and to
 * replace a meeting's participant list. getInvitablePeople builds a cursor pagination input from
 * the caller's cursor and page size and returns the query's success flow.
 * updateMeetingParticipants sends the participant ids unchanged as a mutation.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.NewMeetingInvitablePeopleQuery
import com.dravono.apps.android.coreapi.UpdateMeetingParticipantsMutation
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.toSuccessFlow
import graphql.types.GraphQLInputs
import kotlinx.coroutines.flow.Flow

class MeetingInvitablePeopleApiClient(
    private val client: ApolloClient,
) {
    suspend fun updateMeetingParticipants(
        meetingId: String,
        participants: List<String>,
    ) = client.executeMutationToData(UpdateMeetingParticipantsMutation(meetingId, participants))

    fun getInvitablePeople(
        eventId: String,
        onlyConnectedOrRequestSent: Boolean,
        searchQuery: String,
        afterCursor: String?,
        limitPerPage: Int,
    ): Flow<NewMeetingInvitablePeopleQuery.Data> =
        client.query(
            NewMeetingInvitablePeopleQuery(
                eventId,
                onlyConnectedOrRequestSent,
                searchQuery,
                createPaginationInput(afterCursor, limitPerPage),
            ),
        ).toSuccessFlow()

    /**
     * A null afterCursor goes through presentIfNotNull, but limitPerPage is always wrapped in
     * Present, so every request carries a page size; for example, a null cursor with a limit of 20
     * still sends 20.
     */
    private fun createPaginationInput(afterCursor: String?, limitPerPage: Int) =
        Core_CursorPaginationInput(
            GraphQLInputs.presentIfNotNull(afterCursor),
            GraphQLInputs.Present(limitPerPage),
        )
}
