/*
 * Adds trackView, which sends a view event to either the community tracker or the event tracker,
 * depending on the kind of context given.
 */
package app.model

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase

fun EventViewAnalyticsUseCase.trackView(viewId: String, contentContext: ContentContext) {
    when (contentContext) {
        is ContentContext.Community -> trackCommunityView(viewId, contentContext.communityId)
        is ContentContext.Event -> trackEventView(viewId, contentContext.eventId)
    }
}
