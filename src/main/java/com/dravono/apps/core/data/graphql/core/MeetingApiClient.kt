/*
 * Wraps an ApolloClient to read and change meetings, with queries for details, rules, agenda
 * conflicts, upcoming meetings and feedback candidates, and mutations to create, cancel,
 * reschedule, join and answer them. Mutations go through executeMutationToData and queries through
 * toSuccessFlow. The non-suspend query methods return that flow as is, while the suspend ones
 * apply one more call to it before returning. Nullable optional arguments are wrapped with
 * GraphQLInputs first, and the count query is mapped to a Flow of Int by a private Flow and
 * collector pair.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.dravono.apps.android.coreapi.CancelMeetingMutation
import com.dravono.apps.android.coreapi.CreateMeetingMutation
import com.dravono.apps.android.coreapi.ExhibitorUpcomingMeetingsQuery
import com.dravono.apps.android.coreapi.JoinRoundtableMutation
import com.dravono.apps.android.coreapi.MeetingDetailsQuery
import com.dravono.apps.android.coreapi.MeetingRulesQuery
import com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery
import com.dravono.apps.android.coreapi.MeetingsToProvideAttendanceFeedbackQuery
import com.dravono.apps.android.coreapi.MeetingsWithUserQuery
import com.dravono.apps.android.coreapi.MyExhibitorMeetingsCountQuery
import com.dravono.apps.android.coreapi.ParticipantAgendaConflictsQuery
import com.dravono.apps.android.coreapi.RescheduleMeetingMutation
import com.dravono.apps.android.coreapi.SkipMeetingAttendanceFeedbackMutation
import com.dravono.apps.android.coreapi.UpdateMeetingAttendanceFeedbackMutation
import com.dravono.apps.android.coreapi.UpdateMeetingDescriptionMutation
import com.dravono.apps.android.coreapi.UpdateMeetingParticipationStatusMutation
import com.dravono.apps.android.coreapi.UserUpcomingMeetingsQuery
import com.dravono.apps.android.coreapi.type.Core_CreateMeetingParticipantInput
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipantAttendanceFeedbackEnum
import com.dravono.apps.android.coreapi.type.Core_MeetingParticipationStatus
import com.dravono.apps.android.coreapi.type.Core_ParticipantAgendaConflictsInput
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.toSuccessFlow
import graphql.types.GraphQLInputs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.K
import kotlinx.coroutines.flow.z

class MeetingApiClient(
    private val client: ApolloClient,
) {
    suspend fun cancelMeeting(meetingId: String) =
        client.executeMutationToData(CancelMeetingMutation(meetingId))

    /**
     * Builds one participant input for each id in eventPersonOrExhibitorIds, each carrying the
     * same optional message, so two ids give two inputs with the same message and an empty list
     * sends an empty participant list. The mutation takes its arguments by position in the order
     * eventId, placeId, slotId, participants, description, which differs from this method's
     * parameter order.
     */
    suspend fun createMeeting(
        eventPersonOrExhibitorIds: List<String>,
        eventId: String,
        placeId: String,
        slotId: String,
        description: String?,
        message: String?,
    ) = client.executeMutationToData(
        CreateMeetingMutation(
            eventId,
            placeId,
            slotId,
            eventPersonOrExhibitorIds.map { eventPersonId ->
                Core_CreateMeetingParticipantInput(
                    eventPersonId,
                    GraphQLInputs.presentIfNotNull(message),
                )
            },
            GraphQLInputs.presentIfNotNull(description),
        ),
    )

    /**
     * Wraps slotId and participantIds into a single Core_ParticipantAgendaConflictsInput; unlike
     * most lookups here, it takes no event id.
     */
    suspend fun getParticipantAgendaConflicts(
        slotId: String,
        participantIds: List<String>,
    ) = client.query(ParticipantAgendaConflictsQuery(Core_ParticipantAgendaConflictsInput(slotId, participantIds)))
        .toSuccessFlow()
        .K()

    /**
     * Non-suspend, so the flow from toSuccessFlow is returned without the extra call that the
     * suspend lookups apply.
     */
    fun getExhibitorUpcomingMeetings(
        eventId: String,
        exhibitorId: String,
    ) = client.query(
        ExhibitorUpcomingMeetingsQuery(
            exhibitorId = exhibitorId,
            eventId = eventId,
        ),
    )
        .toSuccessFlow()

    suspend fun getMeetingDetails(meetingId: String) =
        client.query(MeetingDetailsQuery(meetingId)).toSuccessFlow().K()

    suspend fun getMeetingRules(eventId: String) =
        client.query(MeetingRulesQuery(eventId)).toSuccessFlow().K()

    fun getMeetingUserAgendaConflicts(eventId: String, meetingId: String) = client.query(
        MeetingUserAgendaConflictsQuery(
            eventId = eventId,
            meetingId = meetingId,
        ),
    )
        .toSuccessFlow()

    /**
     * NetworkOnly makes Apollo skip the normalized cache for this query and always go to the
     * server, whereas the other queries here set no fetch policy of their own.
     */
    suspend fun getMeetingsToProvideAttendanceFeedback(eventId: String) =
        client.query(MeetingsToProvideAttendanceFeedbackQuery(eventId))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toSuccessFlow()
            .z()

    /**
     * Returns a Flow of just the total count, because the raw success flow is wrapped so that each
     * Data value is reduced to allExhibitorMeetings.pageInfo.totalResults.
     */
    fun getMyExhibitorMeetingsCount(
        exhibitorId: String,
        eventId: String,
    ): Flow<Int> {
        val query = client.query(MyExhibitorMeetingsCountQuery(exhibitorId, eventId)).toSuccessFlow()
        return ExhibitorMeetingsCountFlow(query)
    }

    /**
     * Delegates collection to the wrapped flow, passing a collector that converts each upstream
     * value and forwards it at once to the downstream collector.
     */
    private class ExhibitorMeetingsCountFlow(private val flow: Flow<MyExhibitorMeetingsCountQuery.Data>) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            flow.collect(ExhibitorMeetingsCountCollector(collector))
        }

        private class ExhibitorMeetingsCountCollector<T>(
            private val collector: FlowCollector<Int>,
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast holds because the wrapped flow is typed as this Data. For example, a
                // response whose pageInfo.totalResults is 12 emits 12 downstream.
                val total = (value as MyExhibitorMeetingsCountQuery.Data)
                    .allExhibitorMeetings
                    .pageInfo
                    .totalResults
                collector.emit(total)
            }
        }
    }

    fun getMeetingsWithUser(
        userId: String,
        eventId: String,
        eventPersonId: String,
        meetingsLimit: Int?,
    ): Flow<MeetingsWithUserQuery.Data> {
        // Only meetingsLimit is wrapped with presentIfNotNull; the three ids are always passed.
        val query = MeetingsWithUserQuery(userId, eventId, eventPersonId, GraphQLInputs.presentIfNotNull(meetingsLimit))
        return client.query(query).toSuccessFlow()
    }

    fun getUserUpcomingMeetings(
        eventId: String,
        userId: String,
    ) = client.query(
        UserUpcomingMeetingsQuery(
            eventId = eventId,
            userId = userId,
        ),
    )
        .toSuccessFlow()

    suspend fun joinRoundtable(roundTableId: String) =
        client.executeMutationToData(JoinRoundtableMutation(roundTableId))

    /**
     * placeId and slotId are passed straight through, while message and description
     * are wrapped with presentIfNotNull.
     */
    suspend fun rescheduleMeeting(
        meetingId: String,
        placeId: String,
        slotId: String,
        description: String?,
        message: String?,
    ) = client.executeMutationToData(
        RescheduleMeetingMutation(
            meetingId,
            placeId,
            slotId,
            GraphQLInputs.presentIfNotNull(message),
            GraphQLInputs.presentIfNotNull(description),
        ),
    )

    suspend fun skipMeetingAttendanceFeedback(meetingId: String) =
        client.executeMutationToData(SkipMeetingAttendanceFeedbackMutation(meetingId))

    suspend fun updateMeetingAttendanceFeedback(
        meetingId: String,
        attendanceFeedback: Core_MeetingParticipantAttendanceFeedbackEnum,
    ) = client.executeMutationToData(UpdateMeetingAttendanceFeedbackMutation(meetingId, attendanceFeedback))

    /**
     * Uses present rather than presentIfNotNull, so a null description is still wrapped as a
     * present value instead of being treated like the optional fields elsewhere in this client.
     */
    suspend fun updateMeetingDescription(
        meetingId: String,
        description: String?,
    ) = client.executeMutationToData(UpdateMeetingDescriptionMutation(meetingId, GraphQLInputs.present(description)))

    suspend fun updateMeetingParticipationStatus(
        participantId: String,
        going: Boolean,
    ) = client.executeMutationToData(UpdateMeetingParticipationStatusMutation(participantId, going.toParticipationStatus()))

    /**
     * Maps true to GOING and false to NOT_GOING; these are the only two statuses this client
     * sends.
     */
    private fun Boolean.toParticipationStatus(): Core_MeetingParticipationStatus = when (this) {
        true -> Core_MeetingParticipationStatus.GOING
        false -> Core_MeetingParticipationStatus.NOT_GOING
    }
}
