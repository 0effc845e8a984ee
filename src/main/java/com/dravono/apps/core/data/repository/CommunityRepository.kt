/*
 * Turns responses from the core community API client into domain types for the SessionDataSource
 * contract. Each method asks the client for a flow and returns it with a map step, usually through
 * an injected converter. Three of the four methods add flowOn(ioDispatcher), so upstream work runs
 * on that dispatcher; observeCommunity does not, so its mapping runs in the collector's context.
 * The class keeps no mutable state.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.graphql.core.CoreCommunityApiClient as CommunityApiClient2
import app.community2.BasicCommunityData
import app.community2.BasicCommunityDataConverter
import community.BasicCommunityListConverter
import app.community2.CommunityData
import app.community2.CommunityDataConverter
import app.community2.CommunityIdentifier
import event.PagedResult
import event.PaginationDataConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.event.person.EventPersonBasicInfoMapper
import app.event.person.EventPersonBasicInfo as PersonBasicInfo

class CommunityRepository(
    private val coreCommunityApiClient: CommunityApiClient2,
    private val communityApiToDomainModelConverter: CommunityDataConverter,
    private val basicCommunityListApiToDomainModelConverter: BasicCommunityListConverter,
    private val paginationDataConverter: PaginationDataConverter,
    private val basicCommunityToDomainConverter: BasicCommunityDataConverter,
    private val eventPersonBasicInfoConverter: EventPersonBasicInfoMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : SessionDataSource {

    /**
     * Emits CommunityData for the identifier, converting each response the client emits.
     */
    override fun observeSession(identifier: CommunityIdentifier): Flow<CommunityData> {
        return coreCommunityApiClient.getCommunityInfo(identifier)
            .map { apiCommunity ->
                communityApiToDomainModelConverter.convert(apiCommunity)
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Emits person basic info read from the profile inside the community response for this id.
     */
    override fun observeCommunity(communityId: String): Flow<PersonBasicInfo> {
        return coreCommunityApiClient.fetchPersonBasicInfoAtCommunity(communityId)
            .map {
                // Both community and profile must be non-null; a null in either throws
                // IllegalArgumentException inside map, which ends the flow with that error for the
                // collector.
                requireNotNull(requireNotNull(it.community).profile).eventPersonBasicInfo
                    .let(eventPersonBasicInfoConverter::toPersonBasicInfo)
            }
    }

    /**
     * Returns the client's slug flow unchanged except for the dispatcher.
     */
    override fun observeCommunityName(communityId: String): Flow<String> {
        return coreCommunityApiClient.getCommunitySlug(communityId)
            .flowOn(ioDispatcher)
    }

    override fun observePagedItems(afterCursor: String?): Flow<PagedResult<BasicCommunityData>> {
        return coreCommunityApiClient.fetchCommunityList(afterCursor)
            .map { result ->
                val communityConnection = result.communities
                // Each node is unwrapped to its basicCommunity fragment and then converted
                // one-to-one, so the page keeps the node count and order.
                val apiNodes = communityConnection.nodes.map { node ->
                    node.basicCommunity
                }

                val domainModel = apiNodes.map { apiNode ->
                    basicCommunityToDomainConverter.convert(apiNode)
                }

                // Page info and total count come from the same connection as the nodes.
                paginationDataConverter.toPagedResult(
                    domainModel,
                    communityConnection.pageInfo.pageInfoBis,
                    communityConnection.totalCount,
                )
            }.flowOn(ioDispatcher)
    }
}
