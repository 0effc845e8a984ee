/*
 * Each method turns its context into the event or community variant of one tracking event and
 * passes it to EventTracker.trackEvent. Nothing is stored between calls, so the methods can be
 * called in any order. The first two methods take a ContentContext and the other four a
 * SessionContext. Both are matched with no else branch, so a new context kind must be mapped here
 * before the class compiles.
 */
package sessionanalytics

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.tracking.event.PlanningDocumentOpenEvent
import com.dravono.apps.tracking.event.PlanningShowEvent
import com.dravono.apps.tracking.event.PlanningTimeSpentEvent
import com.dravono.apps.tracking.event.SimilarPlanningOpen
import com.dravono.apps.tracking.event.PlanningViewFilterEvent
import com.dravono.apps.tracking.event.PlanningViewSearchEvent
import tracking.EventTracker

/**
 * Tracks what the user does in a session list view, as the event or community variant of each
 * tracking event, picked from the content context.
 */
class SessionAnalyticsUseCase(
    private val analytics: EventTracker,
) {
    /** A filter value of the view that the list was narrowed by. */
    fun trackAggregationsShown(context: ContentContext, viewId: String, fieldValueId: String) {
        // Argument order is the event or community id, then viewId, then the filter value's id.
        analytics.trackEvent(
            event = when (context) {
                is ContentContext.Event -> PlanningViewFilterEvent.Event(context.eventId, viewId, fieldValueId)
                is ContentContext.Community -> PlanningViewFilterEvent.Community(context.communityId, viewId, fieldValueId)
            }
        )
    }

    /**
     * The query is forwarded exactly as given; nothing is trimmed or checked, and an empty query
     * is sent as is.
     */
    fun trackSearch(context: ContentContext, viewId: String, query: String) {
        analytics.trackEvent(
            event = when (context) {
                is ContentContext.Event -> PlanningViewSearchEvent.Event(context.eventId, viewId, query)
                is ContentContext.Community -> PlanningViewSearchEvent.Community(context.communityId, viewId, query)
            }
        )
    }
    /**
     * The session is recorded as shown under its event or community, keyed only by sessionId.
     */
    fun trackViewStarted(context: SessionContext, sessionId: String) {
        analytics.trackEvent(
            event = when (context) {
                is SessionContext.Event -> PlanningShowEvent.Event(context.eventId, sessionId)
                is SessionContext.Community -> PlanningShowEvent.Community(context.communityId, sessionId)
            }
        )
    }

    /**
     * seconds goes through as a Long unchanged; zero or negative durations are neither rounded nor
     * rejected here.
     */
    fun trackTimeSpent(context: SessionContext, sessionId: String, seconds: Long) {
        analytics.trackEvent(
            event = when (context) {
                is SessionContext.Event -> PlanningTimeSpentEvent.Event(context.eventId, sessionId, seconds)
                is SessionContext.Community -> PlanningTimeSpentEvent.Community(context.communityId, sessionId, seconds)
            }
        )
    }

    /**
     * otherSessionIds goes into the event as given, so its order and any duplicates reach the
     * tracker unchanged.
     */
    fun trackSimilarSessionClicked(context: SessionContext, sessionId: String, otherSessionIds: List<String>) {
        analytics.trackEvent(
            event = when (context) {
                is SessionContext.Event -> SimilarPlanningOpen.Event(context.eventId, sessionId, otherSessionIds)
                is SessionContext.Community -> SimilarPlanningOpen.Community(context.communityId, sessionId, otherSessionIds)
            }
        )
    }

    /**
     * The ordering here differs from the other methods: documentId comes before the event or
     * community id in both variants, and the method itself takes documentId before sessionId.
     */
    fun trackDocumentOpened(context: SessionContext, documentId: String, sessionId: String) {
        analytics.trackEvent(
            event = when (context) {
                is SessionContext.Event -> PlanningDocumentOpenEvent.Event(documentId, context.eventId, sessionId)
                is SessionContext.Community -> PlanningDocumentOpenEvent.Community(documentId, context.communityId, sessionId)
            }
        )
    }
}
