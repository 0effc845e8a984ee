/*
 * Routes a resolved group deep link to the converter for its kind, and maps profile screen
 * redirections to profile navigation results. Map and feed links need a loaded view with a
 * matching id. Every other kind goes through ViewScreenRedirectionConverter, which can fall back
 * to an action built from the link alone.
 */
package vw

import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import app.eventview.EventViewDomainData
import app.community.params.NavigationResult
import app.community.params.ProfileAction
import t10.DeepLinkTarget

class ScreenRedirectionConverter(
    private val viewScreenWithIdConverter: ViewScreenRedirectionConverter,
    private val mapViewConverter: MapViewRedirectionConverter,
    private val feedViewConverter: FeedViewConverter
) {

    fun convert(
        eventData: EventData,
        loadedViews: List<EventViewDomainData>,
        viewScreenRedirection: DeepLinkTarget.ResolvedGroupLink
    ): ViewActionResult<out EventDetailsScreen>? {
        // As an expression with no else branch, this when must list every ResolvedGroupLink
        // subtype, so a new subtype will not compile until it is handled here.
        return when (viewScreenRedirection) {
            is DeepLinkTarget.ResolvedGroupLink.MapLink ->
                mapViewConverter.convertMapView(viewScreenRedirection, loadedViews, eventData.eventId)

            is DeepLinkTarget.ResolvedGroupLink.FeedLink ->
                feedViewConverter.convertFeedView(viewScreenRedirection, loadedViews, eventData.eventSlug, eventData.eventId)

            is DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind ->
                viewScreenWithIdConverter.convertViewScreen(
                    viewScreenRedirection = viewScreenRedirection,
                    loadedViews = loadedViews,
                    eventData = eventData
                )?.let {
                    // The inner converter returns a bare screen, so the result is keyed by the
                    // link's view id.
                    ViewActionResult(viewScreenRedirection.viewId, it)
                }
        }
    }

    fun wrapScreenRedirection(screenRedirection: DeepLinkTarget.ScreenRedirection?): NavigationResult? {
        // A null redirection yields null rather than a navigation result.
        return screenRedirection?.let { NavigationResult(convertScreenRedirection(screenRedirection)) }
    }

    private fun convertScreenRedirection(screenRedirection: DeepLinkTarget.ScreenRedirection): ProfileAction {
        return when (screenRedirection) {
            is DeepLinkTarget.ScreenRedirection.Profile -> ProfileAction.OpenMyProfile
            is DeepLinkTarget.ScreenRedirection.Contacts -> ProfileAction.OpenMyContacts
            is DeepLinkTarget.ScreenRedirection.Schedule -> ProfileAction.OpenMySchedule(screenRedirection.tabView)
            is DeepLinkTarget.ScreenRedirection.Bookmarks -> ProfileAction.OpenMyBookmarks(screenRedirection.tabView)
        }
    }
}
