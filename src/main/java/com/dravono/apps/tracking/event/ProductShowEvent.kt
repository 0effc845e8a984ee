/*
 * Reports a product being shown, as product_show, within an event or a community by its id.
 */
package com.dravono.apps.tracking.event

sealed class ProductShowEvent(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val productId: String) : ProductShowEvent("product_show")

    class Community(val communityId: String, val productId: String) : ProductShowEvent("product_show")
}
