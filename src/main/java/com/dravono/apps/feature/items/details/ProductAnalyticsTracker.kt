/*
 * Sends analytics events for the product details screen. Each public method builds a typed event
 * from the product's context and hands it to the injected event tracker. Whether the context is a
 * community or an event decides which event subtype is sent, and the context id becomes the
 * community id or event id.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.tracking.event.ProductShowEvent
import com.dravono.apps.tracking.event.SimilarProductOpen
import product.Product
import app.product.recommendation.ProductContext
import tracking.EventTracker

class ProductAnalyticsTracker(private val analytics: EventTracker) {

    private fun buildProductShowEvent(product: SimpleProduct): ProductShowEvent {
        // This when is used as a value with no else branch, so a new ProductContext subtype stops
        // compilation until a branch is added here and in buildSimilarProductOpenEvent.
        return when (val context = product.context) {
            is ProductContext.Community -> ProductShowEvent.Community(
                communityId = context.id,
                productId = product.id
            )
            is ProductContext.Event -> ProductShowEvent.Event(
                eventId = context.id,
                productId = product.id
            )
        }
    }

    /**
     * Takes the full Product rather than SimpleProduct, and copies otherProductIds unchanged into
     * whichever subtype matches the context.
     */
    private fun buildSimilarProductOpenEvent(product: Product, otherProductIds: List<String>): SimilarProductOpen =
        when (val context = product.context) {
            is ProductContext.Community -> SimilarProductOpen.Community(
                communityId = context.id,
                productId = product.id,
                otherProductIds = otherProductIds
            )
            is ProductContext.Event -> SimilarProductOpen.Event(
                eventId = context.id,
                productId = product.id,
                otherProductIds = otherProductIds
            )
        }

    /**
     * Tracks a product show event
     * @param product The product to track
     */
    fun trackProductShown(product: SimpleProduct) {
        analytics.trackEvent(buildProductShowEvent(product))
    }

    /**
     * Tracks when a suggested/similar product is opened
     * @param product The product that was opened
     * @param otherProductIds The ids of the other suggested products
     */
    fun trackSimilarProductOpened(product: Product, otherProductIds: List<String>) {
        analytics.trackEvent(buildSimilarProductOpenEvent(product, otherProductIds))
    }
}
