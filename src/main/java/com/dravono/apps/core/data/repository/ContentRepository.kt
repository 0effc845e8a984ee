/*
 * Declares the content and product queries, each returned as a Flow. Content pages and product
 * lists take an after value and a view or content context. Product details, recommendations and
 * similar products are looked up by product, view, category or event id.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.model.ContentContext
import kotlinx.coroutines.flow.Flow
import event.PagedResult
import app.product.recommendation.ExhibitorProductKinds
import app.product.recommendation.ProductItem
import domain.ProductListDomain
import product.ProductViewParams
import app.product.recommendation.RecommendedProducts

interface ContentRepository {
    fun getContentPage(contentContext: ContentContext, after: String?): Flow<PagedResult<ExhibitorProductKinds>>

    fun getProducts(viewId: String, after: String?, params: ProductViewParams): Flow<ProductListDomain>

    fun getRecommendedProducts(
        viewId: String,
        categoryId: String?,
        eventId: String,
    ): Flow<RecommendedProducts>

    fun getProductDetails(productId: String, eventId: String?): Flow<ProductItem>

    /**
     * Community-level lookup needs only the product id, while the event-level variant below also
     * needs eventId. Each returns categories typed for its own level.
     */
    fun getSimilarProductsAtCommunityLevel(productId: String): Flow<List<ExhibitorProductKinds.CommunityCategory>>

    fun getSimilarProductsAtEventLevel(productId: String, eventId: String): Flow<List<ExhibitorProductKinds.EventCategory>>
}
