package sessionanalytics

import com.dravono.apps.core.data.model.ContentContext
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
        analytics.trackEvent(
            event = when (context) {
                is ContentContext.Event -> PlanningViewFilterEvent.Event(context.eventId, viewId, fieldValueId)
                is ContentContext.Community -> PlanningViewFilterEvent.Community(context.communityId, viewId, fieldValueId)
            }
        )
    }

    fun trackSearch(context: ContentContext, viewId: String, query: String) {
        analytics.trackEvent(
            event = when (context) {
                is ContentContext.Event -> PlanningViewSearchEvent.Event(context.eventId, viewId, query)
                is ContentContext.Community -> PlanningViewSearchEvent.Community(context.communityId, viewId, query)
            }
        )
    }
}
