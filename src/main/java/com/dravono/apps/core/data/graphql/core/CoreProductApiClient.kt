/*
 * Wraps an ApolloClient with product calls: single product reads, paged product views,
 * recommendations, bookmarked lists, bookmark toggles and similar-product lookups. Each read
 * returns the flow from toSuccessFlow without taking an element, so the caller decides how many
 * emissions to collect. The two toggles are suspend mutations through executeMutationToData. Most
 * calls come in an event-level and a community-level form, and the community form simply leaves
 * out the event id.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.BookmarkedProductsForCommunityQuery
import com.dravono.apps.android.coreapi.BookmarkedProductsForEventQuery
import com.dravono.apps.android.coreapi.ProductQuery
import com.dravono.apps.android.coreapi.ProductViewQuery
import com.dravono.apps.android.coreapi.RecommendedProductsQuery
import com.dravono.apps.android.coreapi.SimilarProductsAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.SimilarProductsAtEventLevelQuery
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnCommunityLevelMutation
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnEventLevelMutation
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.core.graphql.executeMutationToData
import com.dravono.apps.core.graphql.toSuccessFlow
import kotlinx.coroutines.flow.Flow

/**
 * Holds only the ApolloClient and keeps no state between calls.
 */
internal class CoreProductApiClient(
    private val apolloClient: ApolloClient
) {

    /**
     * A null or empty eventId is sent as "" with eventIdExist false. For example, null gives
     * eventId "" and eventIdExist false, while "e1" gives "e1" and true.
     */
    fun getProduct(
        productId: String,
        eventId: String?
    ): Flow<ProductQuery.Data> {
        return apolloClient
            .query(
                ProductQuery(
                    productId = productId,
                    eventId = eventId.orEmpty(),
                    eventIdExist = !eventId.isNullOrEmpty()
                )
            )
            .toSuccessFlow()
    }

    /**
     * The caller builds the cursor, and it is always sent. A null search is left out, and the
     * event id follows the same empty-string-plus-flag rule as getProduct.
     */
    fun getProductView(
        viewId: String,
        search: String?,
        cursor: Core_CursorPaginationInput,
        filter: Core_EventProductsQueryFilterInput,
        eventId: String?,
        includeFilters: Boolean
    ): Flow<ProductViewQuery.Data> {
        return apolloClient
            .query(
                ProductViewQuery(
                    viewId = viewId,
                    search = Optional.presentIfNotNull(search),
                    cursor = Optional.Present(cursor),
                    filter = filter,
                    eventId = eventId.orEmpty(),
                    includeFilters = includeFilters,
                    eventIdExists = !eventId.isNullOrEmpty()
                )
            )
            .toSuccessFlow()
    }

    /**
     * The eventId is required here and sent as is. Search and filter are optional and are left out
     * when they are null.
     */
    fun getRecommendedProducts(
        viewId: String,
        search: String?,
        filter: Core_EventProductsQueryFilterInput?,
        eventId: String
    ): Flow<RecommendedProductsQuery.Data> {
        return apolloClient
            .query(
                RecommendedProductsQuery(
                    viewId = viewId,
                    eventId = eventId,
                    search = Optional.presentIfNotNull(search),
                    filter = Optional.presentIfNotNull(filter)
                )
            )
            .toSuccessFlow()
    }

    /**
     * Paging uses only the after cursor; a null after is left out, so the first page is requested.
     */
    fun getBookmarkedProductsForEvent(
        eventId: String,
        after: String?
    ): Flow<BookmarkedProductsForEventQuery.Data> {
        return apolloClient
            .query(
                BookmarkedProductsForEventQuery(
                    eventId = eventId,
                    after = Optional.presentIfNotNull(after)
                )
            )
            .toSuccessFlow()
    }

    /**
     * Same paging rule as the event version, but scoped by communityId.
     */
    fun getBookmarkedProductsForCommunity(
        communityId: String,
        after: String?
    ): Flow<BookmarkedProductsForCommunityQuery.Data> {
        return apolloClient
            .query(
                BookmarkedProductsForCommunityQuery(
                    communityId = communityId,
                    after = Optional.presentIfNotNull(after)
                )
            )
            .toSuccessFlow()
    }

    /**
     * The mutation data is returned as is; what the toggle changed has to be read from that data.
     */
    suspend fun toggleBookmarkProductOnEventLevel(
        productId: String,
        eventId: String
    ): ToggleBookmarkProductOnEventLevelMutation.Data {
        return apolloClient.executeMutationToData(
            ToggleBookmarkProductOnEventLevelMutation(
                productId = productId,
                eventId = eventId
            )
        )
    }

    /**
     * Sends only the productId, with no event or community id.
     */
    suspend fun toggleBookmarkProductOnCommunityLevel(
        productId: String
    ): ToggleBookmarkProductOnCommunityLevelMutation.Data {
        return apolloClient.executeMutationToData(
            ToggleBookmarkProductOnCommunityLevelMutation(
                productId = productId
            )
        )
    }

    /**
     * Both ids are required and sent unchanged.
     */
    fun getSimilarProductsAtEventLevel(productId: String, eventId: String): Flow<SimilarProductsAtEventLevelQuery.Data> {
        return apolloClient.query(
            SimilarProductsAtEventLevelQuery(
                productId = productId,
                eventId = eventId,
            )
        ).toSuccessFlow()
    }

    /**
     * Community-level form, which sends only the productId.
     */
    fun getSimilarProductsAtCommunityLevel(productId: String): Flow<SimilarProductsAtCommunityLevelQuery.Data> {
        return apolloClient.query(
            SimilarProductsAtCommunityLevelQuery(
                productId = productId,
            )
        ).toSuccessFlow()
    }

}
