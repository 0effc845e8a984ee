/*
 * Wraps an Apollo GraphQL client to read and change sessions at two scopes, a whole community or
 * one event, usually with one method per scope for each operation. Most read methods build a query
 * from their arguments and hand back the flow produced by toSuccessFlow. The live-session lookups
 * instead suspend for the first value, and rating and bookmarking run mutations through
 * executeMutationToData. Attendee and speaker lookups wrap their query flows in private Flow
 * classes that turn each response into a PagedResult of BasicPersonInfo, using converters held by
 * this client. Nullable arguments are sent as absent variables through Optional.presentIfNotNull
 * rather than as explicit nulls.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.LiveSessionsAtCommunityQuery
import com.dravono.apps.android.coreapi.LiveSessionsAtEventQuery
import com.dravono.apps.android.coreapi.RateSessionMutation
import com.dravono.apps.android.coreapi.SessionAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.SessionAtEventLevelQuery
import com.dravono.apps.android.coreapi.SessionAttendeesAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.SessionAttendeesAtEventLevelQuery
import com.dravono.apps.android.coreapi.SessionBravanoAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.SessionBravanoAtEventLevelQuery
import com.dravono.apps.android.coreapi.SessionLinkedSessionsAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.SessionLinkedSessionsAtEventLevelQuery
import com.dravono.apps.android.coreapi.SessionListAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.SessionListAtEventLevelQuery
import com.dravono.apps.android.coreapi.SessionListCursorAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.SessionListCursorAtEventLevelQuery
import com.dravono.apps.android.coreapi.SessionListInfoAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.SessionListInfoAtEventLevelQuery
import com.dravono.apps.android.coreapi.SessionSpeakersAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.SessionSpeakersAtEventLevelQuery
import com.dravono.apps.android.coreapi.SessionUserAgendaConflictsQuery
import com.dravono.apps.android.coreapi.ToggleBookmarkProgramMutation
import com.dravono.apps.android.coreapi.ToggleBookmarkProgramWithConflictsMutation
import com.dravono.apps.android.coreapi.type.Core_CommunityProfilesFilterInput
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_DateRangeInput
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.toSuccessFlow
import app.event.person.BasicPersonInfo
import app.event.person.BasicPersonInfoConverter
import event.PagedResult
import event.PaginationDataConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import filter.EventFilterGenerator
import search.SessionListParams
import java.time.ZonedDateTime

/**
 * The two converters are reached by the nested flow classes through the client reference passed to
 * them. The filter generator is called by every session-list and cursor query to turn
 * SessionListParams.filters into GraphQL input. No field is reassigned after construction.
 */
internal class CoreSessionApolloClient(
    private val client: ApolloClient,
    private val paginationDataConverter: PaginationDataConverter,
    private val eventPeopleConverter: BasicPersonInfoConverter,
    private val eventFilterInInputGenerator: EventFilterGenerator) {

    /**
     * Suspends until the first value that toSuccessFlow lets through, and first() then cancels the
     * underlying flow. If that flow completes without emitting, first() throws
     * NoSuchElementException instead of returning.
     */
    suspend fun getLiveSessionsAtCommunity(
        viewId: String,
        after: ZonedDateTime
    ): LiveSessionsAtCommunityQuery.Data {
        return client
            .query(LiveSessionsAtCommunityQuery(viewId, after))
            .toSuccessFlow()
            .first()
    }

    /**
     * Same single-value pattern as the community version, with eventId added as a third query
     * variable.
     */
    suspend fun getLiveSessionsAtEvent(
        viewId: String,
        after: ZonedDateTime,
        eventId: String
    ): LiveSessionsAtEventQuery.Data {
        return client
            .query(LiveSessionsAtEventQuery(viewId, after, eventId))
            .toSuccessFlow()
            .first()
    }

    /**
     * Builds a two-stage pipeline. CommunityProfilesFlow pulls profiles out of each response and
     * drops responses without them, then CommunityAttendeesFlow converts each remaining batch. The
     * filter wraps one shouldBeAttendeeOnPlannings clause holding only sessionId inside an AND
     * list. The client passes itself so the nested classes can read its private converters.
     */
    fun getSessionAttendeesAtCommunityLevel(
        communityId: String,
        sessionId: String,
        cursor: Core_CursorPaginationInput
    ): Flow<PagedResult<BasicPersonInfo>> {
        return CommunityAttendeesFlow(
            CommunityProfilesFlow(
                client.query(
                    SessionAttendeesAtCommunityLevelQuery(
                        communityId = communityId, cursor = Optional.present(cursor), filter = Core_CommunityProfilesFilterInput(
                            AND = Optional.present(
                                listOf(
                                    Core_CommunityProfilesFilterInput(
                                        shouldBeAttendeeOnPlannings = Optional.present(listOf(sessionId))
                                    )
                                )
                            )
                        )
                    )
                ).toSuccessFlow()
            ),
            this
        )
    }

    /**
     * The event query takes the session id as programId and needs no filter input. Its flow goes
     * straight to EventAttendeesFlow with no stage that skips responses.
     */
    fun getSessionAttendeesAtEventLevel(
        eventId: String,
        sessionId: String,
        cursor: Core_CursorPaginationInput
    ): Flow<PagedResult<BasicPersonInfo>> {
        return EventAttendeesFlow(
            client.query(
                SessionAttendeesAtEventLevelQuery(
                    programId = sessionId,
                    eventId = eventId,
                    cursor = Optional.present(cursor)
                )
            ).toSuccessFlow(),
            this
        )
    }

    /**
     * Returns the query flow as is, so the caller decides how many values to take. The event-level
     * method below differs only by the extra eventId variable.
     */
    fun getSessionAtCommunity(sessionId: String): Flow<SessionAtCommunityLevelQuery.Data> {
        return client.query(SessionAtCommunityLevelQuery(sessionId))
            .toSuccessFlow()
    }

    fun getSessionAtEvent(sessionId: String, eventId: String): Flow<SessionAtEventLevelQuery.Data> {
        return client.query(SessionAtEventLevelQuery(sessionId, eventId))
            .toSuccessFlow()
    }

    /**
     * Same shape as getSessionAtCommunity, but built on the SessionBravano query type.
     */
    fun getSessionBravanoAtCommunity(sessionId: String): Flow<SessionBravanoAtCommunityLevelQuery.Data> {
        return client.query(SessionBravanoAtCommunityLevelQuery(sessionId))
            .toSuccessFlow()
    }

    fun getSessionBravanoAtEvent(sessionId: String, eventId: String): Flow<SessionBravanoAtEventLevelQuery.Data> {
        return client.query(SessionBravanoAtEventLevelQuery(sessionId, eventId))
            .toSuccessFlow()
    }

    /**
     * The cursor is always sent as present, so the page position comes entirely from the caller's
     * Core_CursorPaginationInput.
     */
    fun getSessionLinkedSessionsAtCommunity(
        sessionId: String,
        cursor: Core_CursorPaginationInput
    ): Flow<SessionLinkedSessionsAtCommunityLevelQuery.Data> {
        return client.query(SessionLinkedSessionsAtCommunityLevelQuery(
            sessionId = sessionId,
            cursor = Optional.present(cursor)
        )).toSuccessFlow()
    }

    /**
     * Same as the community version, with eventId appended to the query variables.
     */
    fun getSessionLinkedSessionsAtEvent(
        sessionId: String,
        cursor: Core_CursorPaginationInput,
        eventId: String
    ): Flow<SessionLinkedSessionsAtEventLevelQuery.Data> {
        return client.query(SessionLinkedSessionsAtEventLevelQuery(
            sessionId = sessionId,
            cursor = Optional.present(cursor),
            eventId = eventId
        )).toSuccessFlow()
    }

    /**
     * A null searchQuery or timezone is left out of the request, while filters is always sent,
     * even when the list is empty.
     */
    fun getSessionListInfoAtCommunity(
        viewId: String,
        searchQuery: String?,
        filters: List<Core_EventPlanningListViewFilterInput>,
        communityId: String,
        timezone: String?
    ): Flow<SessionListInfoAtCommunityLevelQuery.Data> {
        return client.query(SessionListInfoAtCommunityLevelQuery(
            viewId = viewId,
            communityId = communityId,
            search = Optional.presentIfNotNull(searchQuery),
            filters = Optional.present(filters),
            timezone = Optional.presentIfNotNull(timezone)
        )).toSuccessFlow()
    }

    /**
     * Mirrors the community version with eventId in place of communityId. The same null handling
     * applies to search and timezone.
     */
    fun getSessionListInfoAtEvent(
        viewId: String,
        searchQuery: String?,
        filters: List<Core_EventPlanningListViewFilterInput>,
        eventId: String,
        timezone: String?
    ): Flow<SessionListInfoAtEventLevelQuery.Data> {
        return client.query(SessionListInfoAtEventLevelQuery(
            viewId = viewId,
            eventId = eventId,
            search = Optional.presentIfNotNull(searchQuery),
            filters = Optional.present(filters),
            timezone = Optional.presentIfNotNull(timezone)
        )).toSuccessFlow()
    }

    /**
     * Speakers are mapped straight from the query data by CommunitySpeakersFlow, with no
     * extraction stage like the one on the community attendees path.
     */
    fun getSessionSpeakersAtCommunityLevel(
        sessionId: String,
        cursor: Core_CursorPaginationInput
    ): Flow<PagedResult<BasicPersonInfo>> {
        return CommunitySpeakersFlow(
            client.query(SessionSpeakersAtCommunityLevelQuery(sessionId, Optional.present(cursor)))
            .toSuccessFlow(),
            this)
    }

    /**
     * The cursor goes second and eventId third, matching the positional order of the query
     * constructor.
     */
    fun getSessionSpeakersAtEventLevel(
        sessionId: String,
        cursor: Core_CursorPaginationInput,
        eventId: String
    ): Flow<PagedResult<BasicPersonInfo>> {
        return EventSpeakersFlow(
            client.query(SessionSpeakersAtEventLevelQuery(sessionId, Optional.present(cursor), eventId))
            .toSuccessFlow(),
            this)
    }

    /**
     * This is the only agenda-conflict read, and it has no community-level form. eventId comes
     * before sessionId in the query constructor.
     */
    fun getSessionUserAgendaConflicts(
        eventId: String,
        sessionId: String
    ): Flow<SessionUserAgendaConflictsQuery.Data> {
        return client.query(SessionUserAgendaConflictsQuery(eventId, sessionId)).toSuccessFlow()
    }

    /**
     * params.filters is run through eventFilterInInputGenerator on every call, so the generator's
     * output is never cached. A null range, search or timezone is left out of the request, while
     * the cursor, the generated filters and aggregations are always sent.
     */
    fun getSessionListAtCommunity(
        params: SessionListParams,
        cursor: Core_CursorPaginationInput,
        range: Core_DateRangeInput?
    ): Flow<SessionListAtCommunityLevelQuery.Data> {
        return client.query(SessionListAtCommunityLevelQuery(
            viewId = params.viewId,
            search = Optional.presentIfNotNull(params.searchQuery),
            cursor = Optional.present(cursor),
            filters = Optional.present(eventFilterInInputGenerator.generate(params.filters)),
            range = Optional.presentIfNotNull(range),
            aggregationIds = Optional.present(params.aggregations),
            timezone = Optional.presentIfNotNull(params.timezone)
        )).toSuccessFlow()
    }

    /**
     * Takes the same variables as the community list plus eventId, with the same rules for present
     * and absent values.
     */
    fun getSessionListAtEvent(
        params: SessionListParams,
        eventId: String,
        cursor: Core_CursorPaginationInput,
        range: Core_DateRangeInput?
    ): Flow<SessionListAtEventLevelQuery.Data> {
        return client.query(SessionListAtEventLevelQuery(
            viewId = params.viewId,
            search = Optional.presentIfNotNull(params.searchQuery),
            cursor = Optional.present(cursor),
            filters = Optional.present(eventFilterInInputGenerator.generate(params.filters)),
            range = Optional.presentIfNotNull(range),
            aggregationIds = Optional.present(params.aggregations),
            timezone = Optional.presentIfNotNull(params.timezone),
            eventId = eventId
        )).toSuccessFlow()
    }

    /**
     * Sends the same search, filter, timezone and aggregation variables as the list query, but no
     * cursor or range.
     */
    fun getSessionListCursorAtCommunity(params: SessionListParams): Flow<SessionListCursorAtCommunityLevelQuery.Data> {
        return client.query(SessionListCursorAtCommunityLevelQuery(
            viewId = params.viewId,
            search = Optional.presentIfNotNull(params.searchQuery),
            filters = Optional.present(eventFilterInInputGenerator.generate(params.filters)),
            timezone = Optional.presentIfNotNull(params.timezone),
            aggregationIds = Optional.present(params.aggregations)
        )).toSuccessFlow()
    }

    /**
     * Event-scoped counterpart of the cursor query above, differing only by eventId.
     */
    fun getSessionListCursorAtEvent(
        params: SessionListParams,
        eventId: String
    ):  Flow<SessionListCursorAtEventLevelQuery.Data> {
        return client.query(
            SessionListCursorAtEventLevelQuery(
                viewId = params.viewId,
                search = Optional.presentIfNotNull(params.searchQuery),
                filters = Optional.present(eventFilterInInputGenerator.generate(params.filters)),
                timezone = Optional.presentIfNotNull(params.timezone),
                aggregationIds = Optional.present(params.aggregations),
                eventId = eventId
            )
        ).toSuccessFlow()
    }

    /**
     * toInt() truncates the rate toward zero before sending, so 4.9 goes out as 4 and 0.5 as 0. A
     * null comment is left out of the mutation.
     */
    suspend fun rateSession(
        sessionId: String,
        rate: Float,
        comment: String?,
        eventId: String
    ): RateSessionMutation.Data {
        return client.executeMutationToData(RateSessionMutation(sessionId, rate.toInt(), Optional.presentIfNotNull(comment), eventId))
    }

    /**
     * The community variants pass an empty event id with the flag false. The event variants pass
     * the given eventId with true. Nothing else differs between each pair.
     */
    suspend fun toggleCommunitySessionBookmarkWithConflicts(sessionId: String): ToggleBookmarkProgramWithConflictsMutation.Data =
        client.executeMutationToData(ToggleBookmarkProgramWithConflictsMutation(sessionId, "", false))

    suspend fun toggleEventSessionBookmarkWithConflicts(sessionId: String, eventId: String): ToggleBookmarkProgramWithConflictsMutation.Data =
        client.executeMutationToData(ToggleBookmarkProgramWithConflictsMutation(sessionId, eventId, true))

    /**
     * Follows the same argument pattern as the conflicts variants above, but runs the plain toggle
     * mutation.
     */
    suspend fun toggleCommunitySessionBookmark(sessionId: String): ToggleBookmarkProgramMutation.Data =
        client.executeMutationToData(ToggleBookmarkProgramMutation(sessionId, "", false))

    suspend fun toggleEventSessionBookmark(sessionId: String, eventId: String): ToggleBookmarkProgramMutation.Data =
        client.executeMutationToData(ToggleBookmarkProgramMutation(sessionId, eventId, true))


    // Converts each batch of community profiles into a paged result of people.
    private class CommunityAttendeesFlow(
        private val source: Flow<SessionAttendeesAtCommunityLevelQuery.Profiles>,
        private val coreClient: CoreSessionApolloClient
    ): Flow<PagedResult<BasicPersonInfo>> {
        // Each collect call collects the source anew through a fresh collector, so no result is
        // kept between collections.
        override suspend fun collect(collector: FlowCollector<PagedResult<BasicPersonInfo>>) {
            source.collect(CommunityAttendeesCollector(collector, coreClient))
        }

        private class CommunityAttendeesCollector(
            private val collector: FlowCollector<PagedResult<BasicPersonInfo>>,
            private val coreClient: CoreSessionApolloClient
        ): FlowCollector<SessionAttendeesAtCommunityLevelQuery.Profiles> {
            /**
             * Reads both converters from the outer client on every emission and converts each
             * node's basicEventPersonInfo in order. It pairs them with pageInfoBis and totalCount.
             * A batch with zero nodes still reaches toPagedResult with an empty list.
             */
            override suspend fun emit(value: SessionAttendeesAtCommunityLevelQuery.Profiles) {
                val converter = coreClient.paginationDataConverter
                val eventPeopleConverter = coreClient.eventPeopleConverter
                val data = converter.toPagedResult(
                    eventPeopleConverter.convertAll(value.nodes.map { it.basicEventPersonInfo }),
                    value.pageInfo.pageInfoBis,
                    value.totalCount)
                // Emission is sequential: the next profiles batch is not handled until the
                // downstream collector returns from this call.
                collector.emit(data)
            }
        }
    }

    // Emits the community's profiles, skipping responses that have none.
    private class CommunityProfilesFlow(
        private val source: Flow<SessionAttendeesAtCommunityLevelQuery.Data>
    ): Flow<SessionAttendeesAtCommunityLevelQuery.Profiles> {
        /**
         * Sits between the raw query flow and CommunityAttendeesFlow, narrowing each response to
         * its profiles object.
         */
        override suspend fun collect(collector: FlowCollector<SessionAttendeesAtCommunityLevelQuery.Profiles>) {
            source.collect(CommunityProfilesCollector(collector))
        }

        private class CommunityProfilesCollector(
            private val collector: FlowCollector<SessionAttendeesAtCommunityLevelQuery.Profiles>
        ): FlowCollector<SessionAttendeesAtCommunityLevelQuery.Data> {
            override suspend fun emit(value: SessionAttendeesAtCommunityLevelQuery.Data) {
                // A response whose community or profiles is null emits nothing. If no response
                // carries profiles, the flow completes without a value.
                value.community?.profiles?.let {
                    collector.emit(it)
                }
            }
        }
    }

    /**
     * Converts each event-level attendee response into a PagedResult. Unlike the community path,
     * attendees is read directly, so every response yields exactly one emission.
     */
    private class EventAttendeesFlow(
        private val source: Flow<SessionAttendeesAtEventLevelQuery.Data>,
        private val coreClient: CoreSessionApolloClient
    ): Flow<PagedResult<BasicPersonInfo>> {
        override suspend fun collect(collector: FlowCollector<PagedResult<BasicPersonInfo>>) {
            source.collect(EventAttendeesCollector(collector, coreClient))
        }

        private class EventAttendeesCollector(
            private val collector: FlowCollector<PagedResult<BasicPersonInfo>>,
            private val coreClient: CoreSessionApolloClient
        ): FlowCollector<SessionAttendeesAtEventLevelQuery.Data> {
            /**
             * Uses the same conversion as the community collector, with nodes, pageInfoBis and
             * totalCount taken from attendees.
             */
            override suspend fun emit(value: SessionAttendeesAtEventLevelQuery.Data) {
                val converter = coreClient.paginationDataConverter
                val eventPeopleConverter = coreClient.eventPeopleConverter
                val data = converter.toPagedResult(
                    eventPeopleConverter.convertAll(value.attendees.nodes.map { it.basicEventPersonInfo }),
                    value.attendees.pageInfo.pageInfoBis,
                    value.attendees.totalCount
                )
                collector.emit(data)
            }
        }
    }

    /**
     * Maps every community-level speakers response to one PagedResult, without any filtering
     * stage.
     */
    private class CommunitySpeakersFlow(
        private val source: Flow<SessionSpeakersAtCommunityLevelQuery.Data>,
        private val coreClient: CoreSessionApolloClient
    ): Flow<PagedResult<BasicPersonInfo>> {
        override suspend fun collect(collector: FlowCollector<PagedResult<BasicPersonInfo>>) {
            source.collect(CommunitySpeakersCollector(collector, coreClient))
        }

        private class CommunitySpeakersCollector(
            private val collector: FlowCollector<PagedResult<BasicPersonInfo>>,
            private val coreClient: CoreSessionApolloClient
        ): FlowCollector<SessionSpeakersAtCommunityLevelQuery.Data> {
            /**
             * Builds the result from the speakers nodes, page info and total count in the same way
             * as the attendee collectors.
             */
            override suspend fun emit(value: SessionSpeakersAtCommunityLevelQuery.Data) {
                val converter = coreClient.paginationDataConverter
                val eventPeopleConverter = coreClient.eventPeopleConverter
                val data = converter.toPagedResult(
                    eventPeopleConverter.convertAll(value.speakers.nodes.map { it.basicEventPersonInfo }),
                    value.speakers.pageInfo.pageInfoBis,
                    value.speakers.totalCount
                )
                collector.emit(data)
            }
        }
    }

    /**
     * Event-level twin of CommunitySpeakersFlow. The conversion is identical and only the query
     * data type differs.
     */
    private class EventSpeakersFlow(
        private val source: Flow<SessionSpeakersAtEventLevelQuery.Data>,
        private val coreClient: CoreSessionApolloClient
    ): Flow<PagedResult<BasicPersonInfo>> {
        override suspend fun collect(collector: FlowCollector<PagedResult<BasicPersonInfo>>) {
            source.collect(EventSpeakersCollector(collector, coreClient))
        }

        private class EventSpeakersCollector(
            private val collector: FlowCollector<PagedResult<BasicPersonInfo>>,
            private val coreClient: CoreSessionApolloClient
        ): FlowCollector<SessionSpeakersAtEventLevelQuery.Data> {
            /**
             * Each event-level speakers response produces one PagedResult, emitted before the next
             * response is read.
             */
            override suspend fun emit(value: SessionSpeakersAtEventLevelQuery.Data) {
                val converter = coreClient.paginationDataConverter
                val eventPeopleConverter = coreClient.eventPeopleConverter
                val data = converter.toPagedResult(
                    eventPeopleConverter.convertAll(value.speakers.nodes.map { it.basicEventPersonInfo }),
                    value.speakers.pageInfo.pageInfoBis,
                    value.speakers.totalCount
                )
                collector.emit(data)
            }
        }
    }
}
