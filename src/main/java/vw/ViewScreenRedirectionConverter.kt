package vw

import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import app.eventview.EventViewDomainData
import t10.DeepLinkTarget
import app.theme2.AppColoringProvider

class ViewScreenRedirectionConverter(
    private val currentViewsDeeplinkMatcher: ViewScreenMatcher,
    private val eventViewToActionConverter: SelectedViewConverter,
    private val deeplinkViewToActionConverter: ViewRedirectionConverter,
    private val coloringManager: AppColoringProvider
) {

    /**
     * Converts a view screen redirection into a full screen model.
     *
     * The converter first looks for a matching view in the loaded views list.
     * If a match is found, it builds a rich screen action based on that view's domain data.
     * If no match is found, it builds a fallback screen action from the redirection itself.
     *
     * @param viewScreenRedirection The redirection target selected from the view-screen deep link.
     * @param loadedViews The event views currently loaded in the app.
     * @param eventData Resolved event metadata used while building the final screen action.
     * @return The final [EventDetailsScreen] or `null` when conversion is not supported.
     */
    fun convertViewScreen(
        viewScreenRedirection: DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind,
        loadedViews: List<EventViewDomainData>,
        eventData: EventData
    ): EventDetailsScreen? {
        // For a product link, the link's category replaces the matched view's own category.
        val matchingView = currentViewsDeeplinkMatcher.findMatchingView(
            loadedViews = loadedViews,
            viewScreenRedirection = viewScreenRedirection
        )
        // A loaded view always wins over the fallback, because it supplies the real title and
        // colour.
        return if (matchingView != null) {
            eventViewToActionConverter.convert(
                eventId = eventData.eventId,
                eventName = eventData.eventName,
                eventSlug = eventData.eventSlug,
                selectedView = matchingView
            )
        } else {
            // The fallback has no view data, so titles are empty and the colour is the app-wide
            // coloring, not a view colour. Tag links end here as null.
            deeplinkViewToActionConverter.toAction(
                eventId = eventData.eventId,
                eventName = eventData.eventName,
                eventSlug = eventData.eventSlug,
                color = coloringManager.coloring.primaryColor,
                viewScreenRedirection = viewScreenRedirection
            )
        }
    }
}
