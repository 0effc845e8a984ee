/*
 * Exposes the user's videos at community and at event level as flows of paged Session2 results.
 * Each method gets a query flow from MyVideosApiClient and wraps it in a private Flow whose
 * collector converts every response: session nodes go through SessionDetailsConverter, then the
 * items and page info go through PaginationDataConverter. No dispatcher is applied here, so the
 * conversion runs in the collector's context. A required field that is null throws
 * IllegalArgumentException, which ends the flow with that error rather than emitting a page.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.MyVideosAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.MyVideosAtEventLevelQuery
import com.dravono.apps.core.data.graphql.core.MyVideosApiClient
import event.PagedResult
import event.PaginationDataConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import session.Session2
import session.SessionDetailsConverter

/**
     * Implementation of MyVideosRepositoryApi using GraphQL.
     * Uses flow classes for data transformation.
     */
    internal class MyVideosRepository(
        private val coreMyVideosApolloClient: MyVideosApiClient,
        private val sessionDetailsApiToDomainModelConverter: SessionDetailsConverter,
        private val paginationDataConverter: PaginationDataConverter
    ) : MyVideosRepositoryApi {

    /**
     * The after cursor goes straight to the client, which is called as soon as this method is
     * called. The page itself is built only when the returned flow is collected.
     */
    override fun getMyVideosAtCommunityLevel(communityId: String, after: String?): Flow<PagedResult<Session2>> {
        return CommunityVideosFlow(
            source = coreMyVideosApolloClient.getMyVideosAtCommunityLevel(communityId, after),
            repository = this
        )
    }

    /**
     * eventId is sent to the client and also kept for the converter, which attaches it to each
     * event session.
     */
    override fun getMyVideosAtEventLevel(eventId: String, after: String?): Flow<PagedResult<Session2>> = EventVideosFlow(
        source = coreMyVideosApolloClient.getMyVideosAtEventLevel(eventId, after),
        repository = this,
        eventId = eventId
    )

    /**
     * Flow for community-level videos.
     * Converts each response to a paged domain result.
     */
    private class CommunityVideosFlow(
        private val source: Flow<MyVideosAtCommunityLevelQuery.Data>,
        private val repository: MyVideosRepository
    ) : Flow<PagedResult<Session2>> {

        override suspend fun collect(collector: FlowCollector<PagedResult<Session2>>) {
            // Each collect wraps the downstream collector once, so every response from the source
            // passes through the same conversion.
            source.collect(CommunityVideosCollector(collector, repository))
        }

        private class CommunityVideosCollector<T>(
            private val collector: FlowCollector<PagedResult<Session2>>,
            private val repository: MyVideosRepository
        ) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                val data = value as MyVideosAtCommunityLevelQuery.Data
                // A response without a community fails the flow here instead of giving an empty
                // page.
                val community = requireNotNull(data.community)
                val sessions = community.sessions

                // Nodes map one to one to Session2 values, so the page keeps the count and order
                // of sessions.nodes.
                val videos = sessions.nodes.map { node ->
                    repository.sessionDetailsApiToDomainModelConverter.convertCommunitySession(node.sessionBasicInfoWithCommunity)
                }

                // The community query carries totalCount, so it is passed on here; the event path
                // leaves it out.
                val pagedResult = repository.paginationDataConverter.toPagedResult(
                    items = videos,
                    pageInfo = sessions.pageInfo.pageInfoBis,
                    totalCount = sessions.totalCount
                )

                // One page is emitted for each response from the source.
                collector.emit(pagedResult)
            }
        }
    }

    /**
     * Flow for event-level videos.
     * Converts each response to a paged domain result.
     */
    private class EventVideosFlow(
        private val source: Flow<MyVideosAtEventLevelQuery.Data>,
        private val repository: MyVideosRepository,
        private val eventId: String
    ) : Flow<PagedResult<Session2>> {

        override suspend fun collect(collector: FlowCollector<PagedResult<Session2>>) {
            // Same lazy wrapping as the community flow, plus the eventId that the converter needs.
            source.collect(EventVideosCollector(collector, repository, eventId))
        }

        private class EventVideosCollector<T>(
            private val collector: FlowCollector<PagedResult<Session2>>,
            private val repository: MyVideosRepository,
            private val eventId: String
        ) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                val data = value as MyVideosAtEventLevelQuery.Data
                // Null sessions fail the flow, but the steps below are lenient. A null nodes list
                // gives an empty page, and null entries are dropped, so nodes [a, null, b] give
                // two videos. A kept node without withEvent still fails the flow.
                val sessions = requireNotNull(data.sessions)

                // Missing nodes yield an empty page
                val videos = sessions.nodes?.filterNotNull()?.map { node ->
                    repository.sessionDetailsApiToDomainModelConverter.convertEventSession(
                        sessionBasicInfo = node.sessionBasicInfoWithEvent.sessionBasicInfo,
                        eventSessionInfo = requireNotNull(node.sessionBasicInfoWithEvent.withEvent).sessionWithEvent,
                        eventId = eventId
                    )
                } ?: emptyList()

                // pageInfo may be null here, and totalCount is not passed, so toPagedResult uses
                // its own default for it.
                val pagedResult = repository.paginationDataConverter.toPagedResult(
                    items = videos,
                    pageInfo = sessions.pageInfo?.pageInfo
                )

                // As on the community path, one page is emitted for each response.
                collector.emit(pagedResult)
            }
        }
    }
}
