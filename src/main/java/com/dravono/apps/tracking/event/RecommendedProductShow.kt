/*
 * Reports a recommended product being shown within an event, with otherProductIds alongside it.
 */
package com.dravono.apps.tracking.event

class RecommendedProductShow(
    val eventId: String,
    val productId: String,
    val otherProductIds: List<String>,
) : TrackingEvent("recommended_product_show")
