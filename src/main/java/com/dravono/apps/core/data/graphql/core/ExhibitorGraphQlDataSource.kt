/*
 * Wraps the Apollo client with one method per exhibitor and bookmark GraphQL operation, often in a
 * community-level and an event-level variant of the same lookup. Most query methods return the
 * stream from toSuccessFlow or toObservable unchanged. The suspend methods take only its first
 * value, and mutations go through executeMutationToData. Nullable cursors, search text and ids
 * become Apollo Optionals, so a null leaves that variable out of the request instead of sending
 * null. The class keeps no state besides the client, so its methods can be called in any order.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.BasicEventExhibitorQuery
import com.dravono.apps.android.coreapi.BookmarkedBravanoForCommunityQuery
import com.dravono.apps.android.coreapi.BookmarkedBravanoForEventQuery
import com.dravono.apps.android.coreapi.BookmarkedBravanoIdsForEventQuery
import com.dravono.apps.android.coreapi.ExhibitorAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.ExhibitorAtEventLevelQuery
import com.dravono.apps.android.coreapi.ExhibitorMembersAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.ExhibitorMembersAtEventLevelQuery
import com.dravono.apps.android.coreapi.ExhibitorProductsForCommunityQuery
import com.dravono.apps.android.coreapi.ExhibitorProductsForEventQuery
import com.dravono.apps.android.coreapi.ExhibitorProgramQuery
import com.dravono.apps.android.coreapi.BravanoListQuery
import com.dravono.apps.android.coreapi.EventBasicInfoQuery
import com.dravono.apps.android.coreapi.ListBravanoLinkedToExhibitorQuery
import com.dravono.apps.android.coreapi.RecommendedBravanoListQuery
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnCommunityLevelMutation
import com.dravono.apps.android.coreapi.ToggleBookmarkExhibitorOnEventLevelMutation
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.core.common.nullIfEmptyText
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.toObservable
import com.dravono.apps.core.graphql.toSuccessFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Holds only the injected client, and every method builds a fresh operation object per call, so
 * one instance can be shared.
 */
class ExhibitorGraphQlDataSource(
    private val apolloClient: ApolloClient,
) {
    /**
     * Pass null for the first request and a cursor for later ones; a null cursor becomes
     * Optional.Absent, so the after argument is omitted rather than sent as null.
     */
    fun bookmarkedBravanoForCommunity(
        communityId: String,
        cursor: String?,
    ) = apolloClient.query(
        com.dravono.apps.android.coreapi.BookmarkedBravanoForCommunityQuery(
            communityId = communityId,
            after = Optional.presentIfNotNull(cursor),
        ),
    ).toSuccessFlow()

    /**
     * Event-scoped counterpart of bookmarkedBravanoForCommunity with the same cursor handling;
     * neither method sends a page size.
     */
    fun bookmarkedBravanoForEvent(
        eventId: String,
        cursor: String?,
    ) = apolloClient.query(
        com.dravono.apps.android.coreapi.BookmarkedBravanoForEventQuery(
            eventId = eventId,
            after = Optional.presentIfNotNull(cursor),
        ),
    ).toSuccessFlow()

    /**
     * Takes no cursor, so callers cannot page this query; only the event id is sent.
     */
    fun bookmarkedBravanoIdsForEvent(eventId: String) =
        apolloClient.query(
            com.dravono.apps.android.coreapi.BookmarkedBravanoIdsForEventQuery(
                eventId = eventId,
            ),
        ).toSuccessFlow()

    /**
     * Both ids are required and share the String type, so swapping them at a positional call site
     * still compiles.
     */
    fun exhibitorAtCommunityLevel(
        exhibitorId: String,
        communityId: String,
    ) = apolloClient.query(
        com.dravono.apps.android.coreapi.ExhibitorAtCommunityLevelQuery(
            exhibitorId = exhibitorId,
            communityId = communityId,
        ),
    ).toSuccessFlow()

    /**
     * includeMeetings is always sent, while a null meetingsLimit is omitted; for example (x, e,
     * false, null) sends only exhibitorId, eventId and includeMeetings = false.
     */
    fun exhibitorAtEventLevel(
        exhibitorId: String,
        eventId: String,
        includeMeetings: Boolean,
        meetingsLimit: Int?,
    ) = apolloClient.query(
        com.dravono.apps.android.coreapi.ExhibitorAtEventLevelQuery(
            exhibitorId = exhibitorId,
            eventId = eventId,
            includeMeetings = includeMeetings,
            meetingsLimit = Optional.presentIfNotNull(meetingsLimit),
        ),
    ).toSuccessFlow()

    /**
     * Takes communityId first, while the event-level sibling below takes exhibitorId first, so
     * positional calls are not interchangeable; limit is required here.
     */
    fun exhibitorMembersAtCommunityLevel(
        communityId: String,
        exhibitorId: String,
        cursor: String?,
        limit: Int,
    ) = apolloClient.query(
        com.dravono.apps.android.coreapi.ExhibitorMembersAtCommunityLevelQuery(
            communityId = communityId,
            exhibitorId = exhibitorId,
            limit = limit,
            after = Optional.presentIfNotNull(cursor),
        ),
    ).toSuccessFlow()

    /**
     * The query is built with named arguments, so its argument order differs from the parameter
     * list without effect; a null cursor omits after.
     */
    fun exhibitorMembersAtEventLevel(
        exhibitorId: String,
        eventId: String,
        cursor: String?,
        limit: Int,
    ) = apolloClient.query(
        com.dravono.apps.android.coreapi.ExhibitorMembersAtEventLevelQuery(
            eventId = eventId,
            exhibitorId = exhibitorId,
            limit = limit,
            after = Optional.presentIfNotNull(cursor),
        ),
    ).toSuccessFlow()

    /**
     * Page size is fixed at 50 and cannot be set by callers; a null categoryId drops that
     * variable, so (id, null, null) sends only exhibitorId and limit = 50.
     */
    fun exhibitorProductsForCommunity(
        exhibitorId: String,
        cursor: String?,
        categoryId: String?,
    ) = apolloClient.query(
        com.dravono.apps.android.coreapi.ExhibitorProductsForCommunityQuery(
            exhibitorId = exhibitorId,
            after = Optional.presentIfNotNull(cursor),
            categoryId = Optional.presentIfNotNull(categoryId),
            limit = Optional.Present(50),
        ),
    ).toSuccessFlow()

    /**
     * Same as the community products query plus the required eventId, with the same fixed limit of
     * 50.
     */
    fun exhibitorProductsForEvent(
        exhibitorId: String,
        cursor: String?,
        categoryId: String?,
        eventId: String,
    ) = apolloClient.query(
        com.dravono.apps.android.coreapi.ExhibitorProductsForEventQuery(
            exhibitorId = exhibitorId,
            after = Optional.presentIfNotNull(cursor),
            categoryId = Optional.presentIfNotNull(categoryId),
            limit = Optional.Present(50),
            eventId = eventId,
        ),
    ).toSuccessFlow()

    /**
     * limit and formats are wrapped in Optional.Present, so they are sent even when formats is an
     * empty list. Each emitted data is reduced to its plannings, and requireNotNull throws
     * IllegalArgumentException when plannings is null.
     */
    fun exhibitorProgram(
        exhibitorId: String,
        cursor: String?,
        limit: Int,
        formats: List<Core_PlanningFormatEnum>,
        eventId: String,
    ) =
        apolloClient
            .query(
                ExhibitorProgramQuery(
                    exhibitorId = exhibitorId,
                    limit = Optional.Present(limit),
                    after = Optional.presentIfNotNull(cursor),
                    formats = Optional.Present(formats),
                    eventId = eventId,
                ),
            )
            .toObservable()
            .map { data: ExhibitorProgramQuery.Data -> requireNotNull(data.plannings) }

    // region rx
    fun bravanoList(
        eventId: String?,
        listViewId: String,
        nextPageCursor: String?,
        searchQueryText: String?,
        filter: Core_EventExhibitorListViewFilterInput,
        shouldIncludeFilters: Boolean,
    ) = apolloClient.query(
        com.dravono.apps.android.coreapi.BravanoListQuery(
            viewId = listViewId,
            search = Optional.presentIfNotNull(searchQueryText),
            eventId = eventId.orEmpty(),
            cursor =
                Optional.Present(
                    Core_CursorPaginationInput(
                        after = Optional.presentIfNotNull(nextPageCursor),
                        first = Optional.Present(50),
                    ),
                ),
            filter = filter,
            includeFilters = shouldIncludeFilters,
            eventIdExists = eventId.nullIfEmptyText() != null,
        ),
    ).toObservable()

    // endregion rx

    fun listBravanoLinkedToExhibitor(
        exhibitorId: String,
        cursor: String?,
        searchQueryText: String?,
        eventId: String,
    ) = apolloClient.query(
        ListBravanoLinkedToExhibitorQuery(
            exhibitorId = exhibitorId,
            search = Optional.presentIfNotNull(searchQueryText),
            cursor = Optional.present(
                Core_CursorPaginationInput(
                    after = Optional.presentIfNotNull(cursor),
                    first = Optional.Present(50),
                ),
            ),
            eventId = eventId,
        ),
    ).toSuccessFlow()

    /**
     * Suspends until toSuccessFlow emits and returns that value; Flow.first throws
     * NoSuchElementException if the flow completes without emitting.
     */
    suspend fun recommendedBravanoList(
        viewId: String,
        eventId: String,
    ) = apolloClient.query(
        RecommendedBravanoListQuery(
            viewId = viewId,
            eventId = eventId,
        ),
    )
        .toSuccessFlow()
        .first()

    /**
     * The event's basic info (with the user's status at it) on each emission, unwrapped from the
     * query's data.
     */
    fun observeEventBasicInfo(eventId: String) =
        apolloClient.query(
            EventBasicInfoQuery(eventId),
        ).toSuccessFlow()
            .map { it.event.eventBasicInfo }

    /**
     * One-shot lookup like recommendedBravanoList: the caller gets a single value and no later
     * updates, because first() stops collecting after it.
     */
    suspend fun basicEventExhibitor(
        exhibitorId: String,
        eventId: String,
    ) = apolloClient.query(
        BasicEventExhibitorQuery(
            exhibitorId = exhibitorId,
            eventId = eventId,
        ),
    )
        .toSuccessFlow()
        .first()

    /**
     * Sends only the exhibitor id, with no event scope, and returns whatever executeMutationToData
     * returns.
     */
    suspend fun toggleBookmarkOnCommunityLevel(exhibitorId: String) =
        apolloClient.executeMutationToData(
            ToggleBookmarkExhibitorOnCommunityLevelMutation(
                exhibitorId = exhibitorId,
            ),
        )

    /**
     * Event-scoped variant of the mutation above, taking both ids.
     */
    suspend fun toggleBookmarkOnEventLevel(
        exhibitorId: String,
        eventId: String,
    ) = apolloClient.executeMutationToData(
        ToggleBookmarkExhibitorOnEventLevelMutation(
            exhibitorId = exhibitorId,
            eventId = eventId,
        ),
    )
}
