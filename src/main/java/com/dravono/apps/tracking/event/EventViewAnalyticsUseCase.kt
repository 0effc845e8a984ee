package com.dravono.apps.tracking.event

import tracking.EventTracker

/**
 * Tracks that a view of an event or community (an exhibitor list, a map, a web page...) was shown.
 */
class EventViewAnalyticsUseCase(private val eventTracker: EventTracker) {
    fun trackEventView(viewId: String, eventId: String) {
        eventTracker.trackEvent(EventViewShowEvent.Event(eventId, viewId))
    }

    fun trackCommunityView(viewId: String, communityId: String) {
        eventTracker.trackEvent(EventViewShowEvent.Community(communityId, viewId))
    }
}
