/*
 * Sends filter and search analytics events for an exhibitor view. Each method picks the event or
 * community variant from the content context and passes the same view id, plus either the chosen
 * field value id or the search query.
 */
package com.dravono.apps.feature.bravano.list

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.tracking.event.BravanoViewFilterEvent
import com.dravono.apps.tracking.event.BravanoViewSearchEvent
import tracking.EventTracker

class BravanoAnalytics(
    private val analytics: EventTracker
) {
    fun trackFilter(
        context: ContentContext,
        viewId: String,
        fieldValueId: String
    ) {
        // Event contexts report the event id and community contexts report the community id. The
        // other two arguments pass through unchanged.
        when (context) {
            is ContentContext.Event ->
                analytics.trackEvent(
                    event = BravanoViewFilterEvent.Event(
                        context.eventId,
                        viewId,
                        fieldValueId
                    )
                )
            is ContentContext.Community ->
                analytics.trackEvent(
                    event = BravanoViewFilterEvent.Community(
                        context.communityId,
                        viewId,
                        fieldValueId
                    )
                )
        }
   }
    
    /**
     * Branches the same way as trackFilter, but sends the query in place of a field value id.
     */
    fun trackSearch(context: ContentContext, viewId: String, query: String) {
        when (context) {
            is ContentContext.Event -> analytics.trackEvent(
                event = BravanoViewSearchEvent.Event(
                    eventId = context.eventId,
                    viewId = viewId,
                    query = query
                )
            )
            is ContentContext.Community -> analytics.trackEvent(
                event = BravanoViewSearchEvent.Community(
                    communityId = context.communityId,
                    viewId = viewId,
                    query = query
                )
            )
        }
    }
}
