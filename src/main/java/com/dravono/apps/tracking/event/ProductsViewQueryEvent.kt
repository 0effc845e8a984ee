/*
 * Reports a query on a products view, sent as product_view_search, within an event or a community
 * by its id.
 */
package com.dravono.apps.tracking.event

sealed class ProductsViewQueryEvent(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val viewId: String, val query: String) : ProductsViewQueryEvent("product_view_search")

    class Community(val communityId: String, val viewId: String, val query: String) : ProductsViewQueryEvent("product_view_search")
}
