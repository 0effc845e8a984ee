/*
 * Defines the session data contract and implements it over the core session Apollo client, in
 * parallel event-level methods that take an eventId and community-level methods that do not. Most
 * reads return flows that map each client response through an injected converter. Bookmark toggles
 * and rating are suspend calls wrapped in withContext(ioDispatcher) that build their results from
 * the mutation response. Session details combine the session query with a discussion flow from the
 * chats repository. Responses missing a required nested field fail through requireNotNull with
 * IllegalArgumentException.
 */
package com.dravono.apps.core.data.repository

import event.PagedResult
import app.exhibitor.Exhibitor
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import app.meeting.UserAgendaConflictsData
import app.event.person.BasicPersonInfo as BasicPersonInfo2
import filter.ContentFilter
import session.BookmarkResult
import session.Session2
import session.SessionDetailsLevel
import session.SessionListResult
import session.SessionsPage
import session.ToggleBookmarkResult
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.core.data.AccessRepository
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.EventsCache
import com.dravono.apps.core.data.RatedSessionStore
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.graphql.core.CoreSessionApolloClient
import app.event.EventAdvertisementConverter
import app.event.ExhibitorConverter
import app.meeting.UserAgendaConflictsDataConverter
import chat.ChannelSimpleConverter
import discussion.Discussion2
import event.PaginationDataConverter
import filter.EventFilterGenerator
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.withContext
import session.BasicInfoConverter
import session.BookmarkTarget
import session.RatedSession
import session.RatingEvaluation
import session.SessionBasicInfoModel
import session.SessionBookmarkState
import session.SessionDetailsConverter
import session.SessionListInfoConverter
import session.SessionQueryConverter
import java.time.ZoneId

/**
 * Methods taking an eventId work within that event, the others at community level; every
 * afterCursor may be null.
 */
interface SessionRepository {
    suspend fun toggleSessionAtCommunityLevel(sessionId: String): BookmarkResult

    fun getCommunitySessionReviews(
        communityId: String,
        sessionId: String,
        afterCursor: String?,
    ): Flow<PagedResult<BasicPersonInfo2>>

    fun getEventSessionReviews(
        eventId: String,
        sessionId: String,
        afterCursor: String?,
    ): Flow<PagedResult<BasicPersonInfo2>>

    suspend fun rateSession(
        sessionId: String,
        rate: Float,
        comment: String?,
        eventId: String,
    )

    suspend fun toggleSessionAtEventLevel(
        sessionId: String,
        eventId: String,
    ): BookmarkResult

    fun getSessionReviews(sessionId: String, afterCursor: String?): Flow<PagedResult<BasicPersonInfo2>>

    fun getSessionReviewsForEvent(
        sessionId: String,
        afterCursor: String?,
        eventId: String,
    ): Flow<PagedResult<BasicPersonInfo2>>

    fun getSessionQuestions(sessionId: String, afterCursor: String?, eventId: String):
        Flow<PagedResult<Session2>>

    suspend fun toggleSessionBookmarkAtEventWithConflictStatus(sessionId: String, eventId: String): ToggleBookmarkResult.Conflicts
    fun searchViewItemsInCommunity(
        viewId: String,
        searchQuery: String?,
        filters: List<ContentFilter>,
        communityId: String,
    ): Flow<SessionListResult>

    /**
     * Takes no eventId, unlike getLiveSessionsAtEventLevel.
     */
    suspend fun getLiveSessionsAtCommunityLevel(viewId: String, after: ZonedDateTime): SessionsPage

    fun searchViewItemsInEvent(
        viewId: String,
        searchQuery: String?,
        filters: List<ContentFilter>,
        eventId: String,
    ): Flow<SessionListResult>

    suspend fun getLiveSessionsAtEventLevel(
        viewId: String,
        after: ZonedDateTime,
        eventId: String,
    ): SessionsPage

    fun getSessionDetailsAtEventLevel(sessionId: String, eventId: String): Flow<SessionDetailsLevel>

    suspend fun toggleSessionBookmarkAtCommunityWithConflictStatus(sessionId: String): ToggleBookmarkResult.NoConflicts

    fun getSessionEventInfo(eventId: String, sessionId: String): Flow<UserAgendaConflictsData>

    fun getSessionAttendees(sessionId: String, eventId: String): Flow<List<Exhibitor>>

    fun getSessionPosts(sessionId: String, afterCursor: String?): Flow<PagedResult<Session2>>

    fun getSessionDetailsAtCommunityLevel(sessionId: String): Flow<SessionDetailsLevel>

    fun getSessionSpeakers(sessionId: String): Flow<List<Exhibitor>>
}

/**
 * Holds only injected dependencies and no mutable state. The access and chats repositories are
 * injected as Providers and resolved each time session details are requested.
 */
internal class SessionRepository2(
    private val coreSessionApolloClient: CoreSessionApolloClient,
    private val userAgendaConflictsDataConverter: UserAgendaConflictsDataConverter,
    private val sessionQueryApiToDomainDataConverter: SessionQueryConverter,
    private val providerAccessRepository: Provider<AccessRepository>,
    private val providerChatsRepository: Provider<ChatsRepository>,
    private val channelSimpleDataConverter: ChannelSimpleConverter,
    private val basicInfoConverter: BasicInfoConverter,
    private val paginationDataConverter: PaginationDataConverter,
    private val sessionDetailsApiToDomainModelConverter: SessionDetailsConverter,
    private val basicExhibitorDataConverter: ExhibitorConverter,
    private val advertisementDataConverter: EventAdvertisementConverter,
    private val selectedEventStorage: SelectedEventRepository,
    private val eventsCache: EventsCache,
    private val sessionListInfoApiToDomainDataConverter: SessionListInfoConverter,
    private val eventFilterInInputGenerator: EventFilterGenerator,
    private val sessionRateCommunicator: RatedSessionStore,
    private val ioDispatcher: CoroutineDispatcher
) : SessionRepository {

    /**
     * Fetches one page of live sessions for the view after the given time and converts each node
     * as an event session tied to eventId.
     */
    override suspend fun getLiveSessionsAtEventLevel(viewId: String, after: ZonedDateTime, eventId: String): SessionsPage {
        val sessionsResponse = coreSessionApolloClient.getLiveSessionsAtEvent(viewId, after, eventId)

        // Every node must carry its withEvent part; a single node without it throws, and the whole
        // page fails rather than just that session.
        val sessionsInfo = sessionsResponse.root.sessions.nodes.map {
            sessionDetailsApiToDomainModelConverter.convertEventSession(
                it.sessionBasicInfoWithEvent.sessionBasicInfo,
                requireNotNull(it.sessionBasicInfoWithEvent.withEvent).sessionWithEvent,
                eventId
            )
        }

        // The advertisement converter may return null; mapNotNull drops those, so the list can be
        // shorter than the response's.
        val advertisementsInfo = sessionsResponse.root.advertisements.mapNotNull {
            advertisementDataConverter.convert(it.eventAdvertisementFragment)
        }

        return SessionsPage(
            sessions = sessionsInfo,
            advertisements = advertisementsInfo
        )
    }

    /**
     * Mirrors the event-level version, but nodes are converted as community sessions, so no
     * withEvent part is required.
     */
    override suspend fun getLiveSessionsAtCommunityLevel(viewId: String, after: ZonedDateTime): SessionsPage {
        val sessionsResponse = coreSessionApolloClient.getLiveSessionsAtCommunity(viewId, after)

        val sessionsInfo = sessionsResponse.root.sessions.nodes.map {
            sessionDetailsApiToDomainModelConverter.convertCommunitySession(
                it.sessionBasicInfoWithCommunity
            )
        }

        val advertisementsInfo = sessionsResponse.root.advertisements.mapNotNull {
            advertisementDataConverter.convert(it.eventAdvertisementFragment)
        }

        return SessionsPage(
            sessions = sessionsInfo,
            advertisements = advertisementsInfo
        )
    }

    /**
     * Converts the session from each client response into a list of Exhibitor; with no flowOn, the
     * mapping runs in the collector's context.
     */
    override fun getSessionSpeakers(sessionId: String): Flow<List<Exhibitor>> {
        return coreSessionApolloClient.getSessionBravanoAtCommunity(sessionId).map {
            basicExhibitorDataConverter.convert(it.session)
        }
    }

    /**
     * Runs the community bookmark toggle on ioDispatcher and returns the bookmark state reported
     * by the mutation response, not a locally flipped value.
     */
    override suspend fun toggleSessionAtCommunityLevel(sessionId: String) = withContext(ioDispatcher) {
        val data = coreSessionApolloClient.toggleCommunitySessionBookmark(sessionId)
        // The response must contain the bookmark and its flag; a missing one throws
        // IllegalArgumentException and no result is returned.
        BookmarkResult(
            bookmark = SessionBookmarkState(
                sessionId = sessionId,
                isBookmarked = requireNotNull(data.planning.bookmark?.isBookmarked),
                sessionFilter = BookmarkTarget.Community
            ),
            session = basicInfoConverter.convert(data.planning.sessionBasicInfo)
        )
    }

    /**
     * Returns the client's community-level attendee flow directly, with no conversion; the cursor
     * becomes Present when non-null and Absent when null.
     */
    override fun getCommunitySessionReviews(
        communityId: String,
        sessionId: String,
        afterCursor: String?
    ): Flow<PagedResult<BasicPersonInfo2>> {
        return coreSessionApolloClient.getSessionAttendeesAtCommunityLevel(
            communityId,
            sessionId,
            Core_CursorPaginationInput(Optional.presentIfNotNull(afterCursor))
        )
    }

    /**
     * Event-level counterpart of the method above, forwarding to the attendee query with the same
     * cursor handling.
     */
    override fun getEventSessionReviews(
        eventId: String,
        sessionId: String,
        afterCursor: String?
    ): Flow<PagedResult<BasicPersonInfo2>> {
        return coreSessionApolloClient.getSessionAttendeesAtEventLevel(
            eventId,
            sessionId,
            Core_CursorPaginationInput(Optional.presentIfNotNull(afterCursor))
        )
    }

    /**
     * Sends the rating, then stores the evaluation the server returns, so the saved grade and
     * comment are the response's values rather than the rate and comment arguments.
     */
    override suspend fun rateSession(
        sessionId: String,
        rate: Float,
        comment: String?,
        eventId: String
    ) {
        withContext(ioDispatcher) {
            // If the response has no withEvent part or no evaluation, requireNotNull throws and
            // nothing is saved to sessionRateCommunicator.
            val evaluation = requireNotNull(
                coreSessionApolloClient.rateSession(sessionId, rate, comment, eventId)
                    .session.sessionBasicInfoWithEvent.withEvent?.evaluation
            )
            sessionRateCommunicator.saveRatedSession(
                RatedSession(
                    sessionId = sessionId,
                    evaluation = RatingEvaluation(
                        grade = evaluation.grade,
                        comment = evaluation.comment
                    )
                )
            )
        }
    }

    /**
     * Reads the flag from planning.withEvent.sessionWithEvent.bookmark, and a null at any step
     * throws. The filter records the eventId so the state is tied to that event.
     */
    override suspend fun toggleSessionAtEventLevel(sessionId: String, eventId: String) = withContext(ioDispatcher) {
        val data = coreSessionApolloClient.toggleEventSessionBookmark(sessionId, eventId)
        BookmarkResult(
            bookmark = SessionBookmarkState(
                sessionId = sessionId,
                isBookmarked = requireNotNull(data.planning.withEvent?.sessionWithEvent?.bookmark?.isBookmarked),
                sessionFilter = BookmarkTarget.Event(eventId)
            ),
            session = basicInfoConverter.convert(data.planning.sessionBasicInfo)
        )
    }

    /**
     * Forwards to the client's community-level speakers query without conversion; only the cursor
     * is set on the pagination input, with no page size.
     */
    override fun getSessionReviews(
        sessionId: String,
        afterCursor: String?
    ): Flow<PagedResult<BasicPersonInfo2>> {
        return coreSessionApolloClient.getSessionSpeakersAtCommunityLevel(
            sessionId,
            Core_CursorPaginationInput(Optional.presentIfNotNull(afterCursor))
        )
    }

    /**
     * Event-level counterpart, with eventId passed after the pagination input.
     */
    override fun getSessionReviewsForEvent(
        sessionId: String,
        afterCursor: String?,
        eventId: String
    ): Flow<PagedResult<BasicPersonInfo2>> {
        return coreSessionApolloClient.getSessionSpeakersAtEventLevel(
            sessionId,
            Core_CursorPaginationInput(Optional.presentIfNotNull(afterCursor)),
            eventId
        )
    }

    /**
     * Loads linked sessions in the event, PAGE_SIZE per page through createPaginationInput, and
     * converts each node as an event session; a node without withEvent throws.
     */
    override fun getSessionQuestions(
        sessionId: String,
        afterCursor: String?,
        eventId: String
    ): Flow<PagedResult<Session2>> {
        return coreSessionApolloClient.getSessionLinkedSessionsAtEvent(sessionId, createPaginationInput(afterCursor), eventId)
            .map { data ->
                val sessions = data.sessions.nodes.map {
                    sessionDetailsApiToDomainModelConverter.convertEventSession(
                        it.sessionBasicInfoWithEvent.sessionBasicInfo,
                        requireNotNull(it.sessionBasicInfoWithEvent.withEvent).sessionWithEvent,
                        eventId
                    )
                }
                // Pagination data is built from the same connection's pageInfo and totalCount as
                // the nodes, so the page and its metadata match.
                val pageInfo = paginationDataConverter.convert(data.sessions.pageInfo.pageInfoBis, data.sessions.totalCount)
                PagedResult(sessions, pageInfo)
            }
    }

    /**
     * Event-level toggle that also reports whether the response lists any agenda conflicts.
     */
    override suspend fun toggleSessionBookmarkAtEventWithConflictStatus(
        sessionId: String,
        eventId: String
    ): ToggleBookmarkResult.Conflicts {
        return withContext(ioDispatcher) {
            val data = coreSessionApolloClient.toggleEventSessionBookmarkWithConflicts(sessionId, eventId)

            // hasConflicts is true only for a non-empty list: a list of 2 conflicts gives true,
            // and null or empty gives false. A null withEvent already fails the isBookmarked
            // requireNotNull above.
            ToggleBookmarkResult.Conflicts(
                bookmarkResult = BookmarkResult(
                    bookmark = SessionBookmarkState(
                        sessionId = sessionId,
                        isBookmarked = requireNotNull(data.planning.withEvent?.bookmark?.isBookmarked),
                        sessionFilter = BookmarkTarget.Event(eventId)
                    ),
                    session = basicInfoConverter.convert(data.planning.sessionBasicInfo)
                ),
                hasConflicts = !requireNotNull(data.planning.withEvent)
                    .userAgendaConflict.userAgendaConflicts.isNullOrEmpty()
            )
        }
    }

    /**
     * Community search always sends the device's current default zone id, while the event search
     * may use the selected event's zone.
     */
    override fun searchViewItemsInCommunity(
        viewId: String,
        searchQuery: String?,
        filters: List<ContentFilter>,
        communityId: String
    ): Flow<SessionListResult> {
        // Filters are turned into client input by the filter generator before the request.
        return coreSessionApolloClient.getSessionListInfoAtCommunity(
            viewId = viewId,
            searchQuery = searchQuery,
            filters = filters.run(eventFilterInInputGenerator::generate),
            communityId = communityId,
            timezone = ZoneId.systemDefault().id
        ).map {
            sessionListInfoApiToDomainDataConverter.convertCommunity(it, communityId)
        }
    }

    /**
     * Community toggle with no conflict check, so the result is always wrapped as NoConflicts; the
     * bookmark flag must be present in the response.
     */
    override suspend fun toggleSessionBookmarkAtCommunityWithConflictStatus(sessionId: String): ToggleBookmarkResult.NoConflicts {
        return withContext(ioDispatcher) {
            val result = coreSessionApolloClient.toggleCommunitySessionBookmarkWithConflicts(sessionId)

            ToggleBookmarkResult.NoConflicts(
                bookmarkResult = BookmarkResult(
                    bookmark = SessionBookmarkState(
                        sessionId = sessionId,
                        isBookmarked = requireNotNull(result.planning.bookmark?.isBookmarked),
                        sessionFilter = BookmarkTarget.Community
                    ),
                    session = basicInfoConverter.convert(result.planning.sessionBasicInfo)
                )
            )
        }
    }

    /**
     * Merges the converted session with its discussion. combine waits for a first value from both
     * flows, then re-emits the merged details whenever either emits, so no details appear until
     * the discussion flow has emitted.
     */
    override fun getSessionDetailsAtEventLevel(
        sessionId: String,
        eventId: String
    ): Flow<SessionDetailsLevel> {
        return combine(
            coreSessionApolloClient.getSessionAtEvent(sessionId, eventId).map {
                sessionQueryApiToDomainDataConverter.convertEvent(it, eventId)
            },
            getSessionDiscussions(sessionId, eventId),
        ) { details, discussions ->
            attachDiscussions(details, discussions)
        }
    }

    /**
     * The timezone comes from resolveTimezone and is null when no selected event is found in the
     * cache.
     */
    override fun searchViewItemsInEvent(
        viewId: String,
        searchQuery: String?,
        filters: List<ContentFilter>,
        eventId: String
    ): Flow<SessionListResult> {
        return coreSessionApolloClient.getSessionListInfoAtEvent(
            viewId = viewId,
            searchQuery = searchQuery,
            filters = filters.run(eventFilterInInputGenerator::generate),
            eventId = eventId,
            timezone = resolveTimezone()
        ).map {
            sessionListInfoApiToDomainDataConverter.convertEvent(it, eventId)
        }
    }

    /**
     * Converts withEvent.userAgendaConflicts; a missing withEvent passes null to the converter
     * instead of failing, and upstream work runs on ioDispatcher.
     */
    override fun getSessionEventInfo(eventId: String, sessionId: String): Flow<UserAgendaConflictsData> {
        return coreSessionApolloClient.getSessionUserAgendaConflicts(eventId, sessionId).map {
            userAgendaConflictsDataConverter.toSessionConflictsData(eventId, it.response.withEvent?.userAgendaConflicts)
        }.flowOn(ioDispatcher)
    }

    /**
     * Event-level counterpart of getSessionSpeakers; eventId is also passed to the converter.
     */
    override fun getSessionAttendees(sessionId: String, eventId: String): Flow<List<Exhibitor>> {
        return coreSessionApolloClient.getSessionBravanoAtEvent(sessionId, eventId).map {
            basicExhibitorDataConverter.convert(it.session, eventId)
        }
    }

    /**
     * Community counterpart of getSessionQuestions: linked sessions, PAGE_SIZE per page, converted
     * as community sessions, which need no withEvent part.
     */
    override fun getSessionPosts(sessionId: String, afterCursor: String?): Flow<PagedResult<Session2>> {
        return coreSessionApolloClient.getSessionLinkedSessionsAtCommunity(sessionId, createPaginationInput(afterCursor)).map { data ->
            val sessions = data.sessions.nodes.map {
                sessionDetailsApiToDomainModelConverter.convertCommunitySession(it.sessionBasicInfoWithCommunity)
            }

            val pageInfo = paginationDataConverter.convert(data.sessions.pageInfo.pageInfoBis, data.sessions.totalCount)
            PagedResult(sessions, pageInfo)
        }
    }

    /**
     * Uses the same combine as the event-level details, but the discussion lookup gets a null
     * eventId.
     */
    override fun getSessionDetailsAtCommunityLevel(sessionId: String): Flow<SessionDetailsLevel> {
        return combine(
            coreSessionApolloClient.getSessionAtCommunity(sessionId).map {
                sessionQueryApiToDomainDataConverter.convertCommunity(it)
            },
            getSessionDiscussions(sessionId, null)
        ) { details, discussions ->
            attachDiscussions(details, discussions)
        }
    }

    // Replaces the discussions inside the session details, keeping the level (event or community).
    private fun attachDiscussions(sessionDetails: SessionDetailsLevel, discussions: Discussion2?): SessionDetailsLevel {
        // Only the discussion field is replaced, so a null discussions value clears any discussion
        // the converter had set.
        val detailsData = sessionDetails.sessionDetailsData.copy(discussion = discussions)
        return when (sessionDetails) {
            is SessionDetailsLevel.EventLevel -> sessionDetails.copy(sessionDetailsData = detailsData)
            is SessionDetailsLevel.CommunityLevel -> sessionDetails.copy(sessionDetailsData = detailsData)
        }
    }

    /**
     * With no current user, or one whose userId is null, returns flowOf(null), which emits one
     * null so the details combine can still emit.
     */
    private fun getSessionDiscussions(sessionId: String, eventId: String? = null): Flow<Discussion2?> {
        return providerAccessRepository.get().currentUser?.takeIf { it.userId != null }?.let {
            // The public channels result is adapted with asFlow and each emission is converted.
            // eventId is forwarded as given, including null for community details.
            val discussion = providerChatsRepository.get().queryPublicChannelsBySession(sessionId, eventId)
            return@let discussion.asFlow()
                .map { channelSimpleDataConverter.convert(it) }
        } ?: flowOf(null)
    }

    /**
     * Sets the cursor as Present only when non-null and uses a fixed page size of PAGE_SIZE (50);
     * the linked-session queries use this input.
     */
    private fun createPaginationInput(afterCursor: String?): Core_CursorPaginationInput {
        return Core_CursorPaginationInput(
            Optional.presentIfNotNull(afterCursor),
            Optional.present(PAGE_SIZE)
        )
    }

    /**
     * Picks the zone for event searches from the cached event found under the stored key. It is
     * the device zone if that event's flag is set, else the event's own timezone, else null when
     * there is no key or no cached event.
     */
    private fun resolveTimezone(): String? {
        // The cache key is whatever getUserId returns; a null key skips the lookup.
        val storedEvent = selectedEventStorage.getUserId()
            ?.let(eventsCache::getEvent)

        // Order matters: the device-timezone flag is checked first, so an event that has the flag
        // and a timezone yields ZoneId.systemDefault().
        return when {
            storedEvent?.isDeviceTimezone == true -> {
                ZoneId.systemDefault().id
            }

            storedEvent != null -> storedEvent.timezone
            else -> null
        }
    }

    /**
     * Exposes three of a repository instance's private converters; PAGE_SIZE stays private.
     */
    companion object {
        /**
         * Page size used only by createPaginationInput; the other pagination inputs here set no
         * size.
         */
        private const val PAGE_SIZE = 50

        /** The details converter, for the details flows that convert the session queries' data. */
        fun getSessionQueryConverter(repository: SessionRepository2): SessionQueryConverter = repository.sessionQueryApiToDomainDataConverter

        /** The channel converter, for the public channels flow. */
        fun getChannelSimpleConverter(repository: SessionRepository2): ChannelSimpleConverter = repository.channelSimpleDataConverter

        /** The exhibitor converter, for the session exhibitors' flows. */
        fun getBasicExhibitorConverter(repository: SessionRepository2): ExhibitorConverter = repository.basicExhibitorDataConverter
    }
}
