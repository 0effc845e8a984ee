/*
 * Turns similar-product recommendations into a single product section with a localized header, for
 * either community or event items. Each public method returns null on empty input. Otherwise it
 * converts the items through the injected ProductMapper, keeps at most MAX_PRODUCTS and wraps the
 * result with createSection.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import schedule.ui.ProductSection
import product.Product
import product.ProductMapper
import app.product.recommendation.ExhibitorProductKinds
import app.product.ProductSection as ProductGroup

class SimilarProductsMapper(
    private val stringResourceProvider: ResourceProvider,
    private val productConverter: ProductMapper,
) {
    private companion object {
        /**
         * Upper bound on products in the section; for example, 8 inputs yield 5 products.
         */
        const val MAX_PRODUCTS = 5
    }

    fun buildSection(similarProducts: List<ExhibitorProductKinds.CommunityCategory>): ProductSection? {
        if (similarProducts.isEmpty()) return null
        val convertedSimilarProducts = convertProducts(similarProducts)
        return createSection(convertedSimilarProducts)
    }

    fun buildEventSection(
        similarProducts: List<ExhibitorProductKinds.EventCategory>,
        eventId: String,
    ): ProductSection? {
        if (similarProducts.isEmpty()) return null
        val convertedSimilarProducts = convertEventProducts(similarProducts, eventId)
        return createSection(convertedSimilarProducts)
    }

    /**
     * totalCount counts only the products kept after the limit, and hasMore is always false, so
     * the section never suggests more than it shows.
     */
    private fun createSection(similarProducts: List<Product>): ProductSection =
        ProductSection(
            ProductGroup(
                categoryId = null,
                header = stringResourceProvider.getString(ResourceIds.similar_products),
                products = similarProducts,
                totalCount = similarProducts.size,
                hasMore = false,
            ),
        )

    private fun convertProducts(similarProducts: List<ExhibitorProductKinds.CommunityCategory>): List<Product> {
        // Every item is converted before take, so the converter runs for each input even though
        // only the first five are kept.
        return similarProducts.map { productConverter.fromSummary(it) }.take(MAX_PRODUCTS)
    }

    private fun convertEventProducts(
        similarProducts: List<ExhibitorProductKinds.EventCategory>,
        eventId: String,
    ): List<Product> =
        similarProducts.map {
            // Each event item is converted with the same eventId supplied by the caller.
            productConverter.fromDetails(it, eventId)
        }.take(MAX_PRODUCTS)
}
