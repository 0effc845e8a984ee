/*
 * Turns product queries from the core API client into domain models. Each read returns a Flow
 * whose mapping runs on the injected IO dispatcher through flowOn. Lists, details, similar
 * products and recommendations use event-scoped or community-scoped conversion depending on
 * whether an event id is given. Bookmarked pages are routed by ContentContext to private helpers.
 * The two bookmark toggles are suspend functions that switch to the IO dispatcher and build a
 * BookmarkResult from the mutation response; the repository holds only injected collaborators and
 * no mutable state.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.graphql.CursorPaginationMapper
import com.dravono.apps.core.data.graphql.core.CoreProductApiClient
import com.dravono.apps.core.data.model.ContentContext
import app.paging.PageCursor
import app.product.recommendation.BookmarkContext
import app.product.recommendation.BookmarkResult
import app.product.recommendation.ExhibitorProductKinds
import app.product.recommendation.ProductBaseDataConverter
import app.product.recommendation.ProductConnectionMapper
import product.ProductDomainDataConverter
import app.product.recommendation.ProductItem
import product.ProductListDomainDataConverter
import domain.ProductListDomain
import product.ProductViewParams
import app.product.recommendation.RecommendedProducts
import event.PagedResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class ProductRepository(
    private val coreProductApiClient: CoreProductApiClient,
    private val productDomainDataConverter: ProductDomainDataConverter,
    private val productListDomainDataConverter: ProductListDomainDataConverter,
    private val cursorDataToPaginationInputConverter: CursorPaginationMapper,
    private val productsConnectionConverter: ProductConnectionMapper,
    private val productBaseDataConverter: ProductBaseDataConverter,
    private val productsListFiltersInputGenerator: EventProductsFilterFactory,
    private val ioDispatcher: CoroutineDispatcher,
): ContentRepository {

    /**
     * Requests one page of at most PAGINATION_PAGE_SIZE items, starting after the given cursor.
     * The includeFilters flag is whatever SearchCriteria.isUnfiltered returns for the sort order,
     * the filters and the cursor.
     */
    override fun getProducts(
        viewId: String,
        after: String?,
        params: ProductViewParams
    ): Flow<ProductListDomain> {
        // The sort order goes into the search argument. The text query and the filters are
        // combined into a single filter by the factory.
        return coreProductApiClient.getProductView(
            viewId = viewId,
            search = params.sortOrder,
            cursor = cursorDataToPaginationInputConverter.fromAfterCursorData(
                PageCursor.After(
                    afterCursor = after,
                    limit = PAGINATION_PAGE_SIZE
                )
            ),
            filter = productsListFiltersInputGenerator.createQueryFilter(
                params.query,
                params.filters
            ),
            eventId = params.eventId,
            includeFilters = SearchCriteria.isUnfiltered(
                params.sortOrder,
                params.filters,
                after
            )
        ).map { productData ->
            // Event-scoped lists are converted with the event id, community lists without it
            val productsPage = params.eventId
                ?.let {
                    productListDomainDataConverter.convertWithEvent(
                        productListData = productData,
                        eventId = it
                    )
                }
                ?: productListDomainDataConverter.convert(productListData = productData)

            productsPage
        }.flowOn(ioDispatcher)
    }

    override fun getContentPage(
        contentContext: ContentContext,
        after: String?
    ): Flow<PagedResult<ExhibitorProductKinds>> {
        // This when has no else branch, so it compiles only because Community and Event cover
        // every ContentContext case. Any new case must get its own branch here.
        return when (contentContext) {
            is ContentContext.Community -> {
                getBookmarkedProductsForCommunity(
                    communityId = contentContext.communityId,
                    after = after
                )
            }
            is ContentContext.Event -> {
                getBookmarkedProductsForEvent(
                    eventId = contentContext.eventId,
                    after = after
                )
            }
        }
    }

    /**
     * A null eventId is passed both to the request and, as requestedEventId, to the converter. The
     * converter therefore knows which event, if any, the details were asked for.
     */
    override fun getProductDetails(
        productId: String,
        eventId: String?,
    ): Flow<ProductItem> {
        return coreProductApiClient
            .getProduct(
                productId = productId,
                eventId = eventId,
            )
            .map {
                productDomainDataConverter.convert(
                    rawData = it,
                    requestedEventId = eventId,
                )
            }
            .flowOn(ioDispatcher)
    }

    /**
     * If the response has no withEvent block or no similarProducts, the flow emits an empty list
     * rather than failing. Every item is converted with the same eventId that was passed in.
     */
    override fun getSimilarProductsAtEventLevel(
        productId: String,
        eventId: String
    ): Flow<List<ExhibitorProductKinds.EventCategory>> {
        return coreProductApiClient
            .getSimilarProductsAtEventLevel(
                productId = productId,
                eventId = eventId,
            )
            .map { response ->
                response
                    .product
                    .withEvent
                    ?.similarProducts
                    ?.map { similarProduct ->
                        productBaseDataConverter.convertWithEvent(
                            info = similarProduct.productBasicInfoWithEvent,
                            eventId = eventId
                        )
                    }
                    .orEmpty()
            }
            .flowOn(ioDispatcher)
    }

    /**
     * Unlike the event-level variant, this path uses no null-safe calls or orEmpty. Every field on
     * the path to similarProducts is read as non-null.
     */
    override fun getSimilarProductsAtCommunityLevel(productId: String): Flow<List<ExhibitorProductKinds.CommunityCategory>> {
        return coreProductApiClient
            .getSimilarProductsAtCommunityLevel(
                productId = productId,
            )
            .map { response ->
                response
                    .product
                    .similarProducts
                    .map { similarProduct ->
                        productBaseDataConverter.convert(info = similarProduct.productBasicInfo)
                    }
            }
            .flowOn(ioDispatcher)
    }

    override fun getRecommendedProducts(
        viewId: String,
        categoryId: String?,
        eventId: String
    ): Flow<RecommendedProducts> {
        // Search is always null here, and the filter is built from categoryId alone, which may be
        // null.
        return coreProductApiClient
            .getRecommendedProducts(
                viewId = viewId,
                search = null,
                filter = productsListFiltersInputGenerator.createCategoryQueryFilter(categoryId),
                eventId = eventId,
            )
            .map { model ->
                RecommendedProducts(
                    totalCount = model.list.eventProducts.recommendations?.totalCount ?: 0,
                    recommendedProducts = model.list.eventProducts.recommendations
                        ?.recommendedEntities
                        ?.map {
                            productBaseDataConverter.convertWithEvent(it.product.productBasicInfoWithEvent, eventId)
                        }
                        .orEmpty()
                )
            }
            .flowOn(ioDispatcher)
    }

    suspend fun toggleBookmarkProductOnCommunityLevel(productId: String): BookmarkResult {
        // The mutation runs on the IO dispatcher. The returned flag is the state reported by the
        // server after the toggle, not a locally flipped value. For example, a response with
        // isBookmarkedOnCommunityLevel true yields isBookmarked true.
        return withContext(ioDispatcher) {
            val response = coreProductApiClient.toggleBookmarkProductOnCommunityLevel(productId)
            BookmarkResult(
                productId = productId,
                isBookmarked = response.product.isBookmarkedOnCommunityLevel,
                bookmarkContext = BookmarkContext.Community
            )
        }
    }

    suspend fun toggleBookmarkProductOnEventLevel(
        productId: String,
        eventId: String
    ): BookmarkResult {
        return withContext(ioDispatcher) {
            val response = coreProductApiClient.toggleBookmarkProductOnEventLevel(productId, eventId)
            BookmarkResult(
                productId = productId,
                isBookmarked = requireNotNull(response.product.withEvent).isBookmarked,
                bookmarkContext = BookmarkContext.Event(eventId)
            )
        }
    }

    /**
     * The after cursor is passed straight through with no page-size limit, unlike getProducts.
     */
    private fun getBookmarkedProductsForCommunity(
        communityId: String,
        after: String?
    ): Flow<PagedResult<ExhibitorProductKinds>> {
        return coreProductApiClient
            .getBookmarkedProductsForCommunity(
                communityId = communityId,
                after = after
            )
            .map { response ->
                val products = requireNotNull(response.community)
                productsConnectionConverter.convert(
                    productsConnection = products.products.bookmarks.productConnection
                )
            }
            .flowOn(ioDispatcher)
    }

    /**
     * No null check is applied to the response here. The connection is converted together with the
     * eventId, so each item carries that event context.
     */
    private fun getBookmarkedProductsForEvent(
        eventId: String,
        after: String?
    ): Flow<PagedResult<ExhibitorProductKinds>> {
        return coreProductApiClient
            .getBookmarkedProductsForEvent(
                eventId = eventId,
                after = after
            )
            .map { response ->
                productsConnectionConverter.convertWithEvent(
                    productsConnection = response.products.bookmarks.productConnectionWithEvent,
                    eventId = eventId
                )
            }
            .flowOn(ioDispatcher)
    }

    companion object {
        /**
         * Used only by getProducts. The bookmarked-product requests pass only the after cursor.
         */
        private const val PAGINATION_PAGE_SIZE = 50
    }
}
