/*
 * Turns each kind of exhibitor product data into a UI Product, choosing the ProductMapper method
 * by subtype.
 */
package com.dravono.apps.feature.briledor.product

import app.product.recommendation.ExhibitorProductKinds
import product.Product
import product.ProductMapper

class ProductBaseDataConverter(
    private val productConverter: ProductMapper,
) {
    fun convert(productBaseData: ExhibitorProductKinds): Product {
        // The when is used as a value with no else branch, so it must cover every subtype to
        // compile.
        return when (productBaseData) {
            is ExhibitorProductKinds.CommunityCategory -> {
                productConverter.fromSummary(productBaseData)
            }

            is ExhibitorProductKinds.EventCategory -> {
                // Event-category data also passes its own eventId to the mapper.
                productConverter.fromDetails(productBaseData, productBaseData.eventId)
            }
        }
    }
}
