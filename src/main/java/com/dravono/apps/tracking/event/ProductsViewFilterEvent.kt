/*
 * Reports a filter value picked on a products view; both the event and community cases are named
 * product_view_filter and differ only in their id.
 */
package com.dravono.apps.tracking.event

sealed class ProductsViewFilterEvent(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val viewId: String, val fieldValueId: String) : ProductsViewFilterEvent("product_view_filter")

    class Community(val communityId: String, val viewId: String, val fieldValueId: String) : ProductsViewFilterEvent("product_view_filter")
}
