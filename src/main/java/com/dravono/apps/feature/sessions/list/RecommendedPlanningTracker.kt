/*
 * Sends a planning-opened analytics event shaped by the content context: a community variant
 * carrying the community id or an event variant carrying the event id, each with the opened
 * session id and the other session ids.
 */
package com.dravono.apps.feature.sessions.list

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.tracking.event.RecommendedPlanningOpen
import tracking.EventTracker
import javax.inject.Inject

class RecommendedPlanningTracker @Inject constructor(private val analytics: EventTracker) {
    /**
     * Being an expression, the when must cover every ContentContext kind; both branches pass the
     * session ids through unchanged.
     */
    private fun createEvent(
        contentContext: ContentContext,
        sessionId: String,
        otherSessionIds: List<String>
    ) = when (contentContext) {
        is ContentContext.Community -> {
            RecommendedPlanningOpen.Community(
                contentContext.communityId,
                sessionId,
                otherSessionIds
            )
        }

        is ContentContext.Event -> {
            RecommendedPlanningOpen.Event(
                contentContext.eventId,
                sessionId,
                otherSessionIds
            )
        }
    }

    fun track(contentContext: ContentContext, sessionId: String, otherSessionIds: List<String>) {
        analytics.trackEvent(createEvent(contentContext, sessionId, otherSessionIds))
    }
}
