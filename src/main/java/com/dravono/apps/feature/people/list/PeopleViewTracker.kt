/*
 * Reports filter and search actions on a people view to analytics. Each public track method builds
 * a TrackingEvent whose variant matches the content context, carrying the community id for
 * communities and the event id for events, and passes it straight to the tracker.
 */
package com.dravono.apps.feature.people.list

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.tracking.event.PeopleViewFilterEvent
import com.dravono.apps.tracking.event.PeopleViewSearchEvent
import com.dravono.apps.tracking.event.TrackingEvent
import tracking.EventTracker

class PeopleViewTracker(private val analytics: EventTracker) {
    private fun buildFilterEvent(
        contentContext: ContentContext,
        viewId: String,
        fieldValueId: String,
    ): TrackingEvent {
        // This when covers only Community and Event. A new ContentContext case needs a branch here
        // and in buildSearchEvent.
        return when (contentContext) {
            is ContentContext.Community ->
                PeopleViewFilterEvent.Community(contentContext.communityId, viewId, fieldValueId)

            is ContentContext.Event ->
                PeopleViewFilterEvent.Event(contentContext.eventId, viewId, fieldValueId)
        }
    }

    private fun buildSearchEvent(
        contentContext: ContentContext,
        viewId: String,
        query: String,
    ): TrackingEvent {
        // The raw query text is placed in the event as it is given.
        return when (contentContext) {
            is ContentContext.Community ->
                PeopleViewSearchEvent.Community(contentContext.communityId, viewId, query)

            is ContentContext.Event ->
                PeopleViewSearchEvent.Event(contentContext.eventId, viewId, query)
        }
    }

    fun trackFilter(
        contentContext: ContentContext,
        viewId: String,
        fieldValueId: String,
    ) {
        analytics.trackEvent(buildFilterEvent(contentContext, viewId, fieldValueId))
    }

    fun trackSearch(
        contentContext: ContentContext,
        viewId: String,
        query: String,
    ) {
        analytics.trackEvent(buildSearchEvent(contentContext, viewId, query))
    }
}
