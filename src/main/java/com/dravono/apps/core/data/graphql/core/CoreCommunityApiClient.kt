/*
 * Runs community GraphQL queries through an Apollo client, turning each into a flow of successful
 * responses with toSuccessFlow. The list and basic-info calls hand back the raw response data. The
 * info and slug calls wrap their query flow in small private Flow classes. The collectors of those
 * classes reduce each response to the community object or its slug. The only state kept is the
 * injected client and pagination factory, so the calls can be made in any order.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.CommunityListQuery
import com.dravono.apps.android.coreapi.CommunityQuery
import com.dravono.apps.android.coreapi.CommunitySlugQuery
import com.dravono.apps.android.coreapi.EventPersonBasicInfoAtCommunityQuery
import com.dravono.apps.core.data.graphql.PaginationInputFactory
import com.dravono.apps.core.graphql.toSuccessFlow
import app.community2.CommunityIdentifier
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CoreCommunityApiClient(
    private val client: ApolloClient,
    private val paginationGenerator: PaginationInputFactory
) {

    fun fetchCommunityList(afterCursor: String?): Flow<CommunityListQuery.Data> {
        // The page size is fixed at 50, and afterCursor is passed to the pagination factory
        // unchanged, null included.
        val pagination = paginationGenerator.buildPagination(50, afterCursor)
        // The pagination argument is always sent as present.
        return client.query(CommunityListQuery(Optional.present(pagination))).toSuccessFlow()
    }

    /**
     * Only one lookup key is sent, id or slug, and the other is marked absent, so the same query
     * serves both identifier kinds.
     */
    fun getCommunityInfo(identifier: CommunityIdentifier): Flow<CommunityQuery.Community> =
        CommunityInfoFlow(when (identifier) {
            is CommunityIdentifier.IdentifierById -> client.query(
                CommunityQuery(Optional.present(identifier.id), Optional.absent())
            ).toSuccessFlow()
            is CommunityIdentifier.IdentifierBySlug -> client.query(
                CommunityQuery(Optional.absent(), Optional.present(identifier.slug))
            ).toSuccessFlow()
        })

    fun getCommunitySlug(communityId: String): Flow<String> =
        CommunitySlugFlow(client.query(CommunitySlugQuery(communityId)).toSuccessFlow())

    fun fetchPersonBasicInfoAtCommunity(communityId: String):
            Flow<EventPersonBasicInfoAtCommunityQuery.Data> {
        return client.query(
            EventPersonBasicInfoAtCommunityQuery(communityId)
        ).toSuccessFlow()
    }

    /**
     * Nothing runs until collect is called, and each collect starts a fresh collection of the
     * query flow, routing each response through the mapper.
     */
    private class CommunityInfoFlow(private val source: Flow<CommunityQuery.Data>) : Flow<CommunityQuery.Community> {
        override suspend fun collect(downstream: FlowCollector<CommunityQuery.Community>) {
            source.collect(CommunityInfoMapper(downstream))
        }

        private class CommunityInfoMapper<T>(
            private val downstream: FlowCollector<CommunityQuery.Community>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast always matches at runtime, because the source flow only carries
                // CommunityQuery.Data.
                val data = value as CommunityQuery.Data
                // A response whose community is null throws IllegalArgumentException here, so the
                // collector gets an error instead of a null.
                downstream.emit(requireNotNull(data.community))
            }
        }
    }

    private class CommunitySlugFlow(private val source: Flow<CommunitySlugQuery.Data>) : Flow<String> {
        override suspend fun collect(downstream: FlowCollector<String>) {
            source.collect(CommunitySlugMapper(downstream))
        }

        private class CommunitySlugMapper<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val data = value as CommunitySlugQuery.Data
                // As with the info flow, a null community throws IllegalArgumentException rather
                // than emitting a missing slug.
                downstream.emit(requireNotNull(data.community).slug)
            }
        }
    }
}
