/*
 * Reports a similar product being opened, as similar_product_open, with the product and the other
 * product ids, within an event or a community.
 */
package com.dravono.apps.tracking.event

sealed class SimilarProductOpen(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val productId: String, val otherProductIds: List<String>) : SimilarProductOpen("similar_product_open")

    class Community(val communityId: String, val productId: String, val otherProductIds: List<String>) : SimilarProductOpen("similar_product_open")
}
