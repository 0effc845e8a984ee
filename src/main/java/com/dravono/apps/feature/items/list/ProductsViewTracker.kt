/*
 * Sends product view analytics for filter selections and search queries. Each public method builds
 * an event from the ContentContext and hands it to EventTracker. The builders pick the Event or
 * Community variant by the context's subtype, carrying the event id or community id with the view
 * id and filter value or query.
 */
package com.dravono.apps.feature.items.list

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.tracking.event.ProductsViewFilterEvent
import com.dravono.apps.tracking.event.ProductsViewQueryEvent
import javax.inject.Inject
import tracking.EventTracker

class ProductsViewTracker @Inject constructor(
    private val analytics: EventTracker
) {

    private fun buildFilterEvent(
        contentContext: ContentContext,
        viewId: String,
        fieldValueId: String
    ): ProductsViewFilterEvent {
        // The when has no else branch, so it compiles only while these two subtypes cover every
        // ContentContext. Example: a Community context becomes ProductsViewFilterEvent.Community
        // with its communityId, the view id and the field value id.
        return when (contentContext) {
            is ContentContext.Event -> ProductsViewFilterEvent.Event(
                contentContext.eventId,
                viewId,
                fieldValueId
            )

            is ContentContext.Community -> ProductsViewFilterEvent.Community(
                contentContext.communityId,
                viewId,
                fieldValueId
            )
        }
    }

    private fun buildQueryEvent(
        contentContext: ContentContext,
        eventViewId: String,
        query: String
    ): ProductsViewQueryEvent {
        // Same mapping as the filter builder, with the query text in place of the field value id.
        return when (contentContext) {
            is ContentContext.Event -> ProductsViewQueryEvent.Event(
                contentContext.eventId,
                eventViewId,
                query
            )

            is ContentContext.Community -> ProductsViewQueryEvent.Community(
                contentContext.communityId,
                eventViewId,
                query
            )
        }
    }

    /**
     * Each call builds and sends exactly one event.
     */
    fun trackFilter(contentContext: ContentContext, viewId: String, fieldValueId: String) {
        analytics.trackEvent(buildFilterEvent(contentContext, viewId, fieldValueId))
    }

    fun trackQuery(contentContext: ContentContext, eventViewId: String, query: String) {
        analytics.trackEvent(buildQueryEvent(contentContext, eventViewId, query))
    }
}
