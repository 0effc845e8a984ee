/*
 * Maps a loaded event view to the screen action that opens it, choosing by the view's concrete
 * type. Title and toolbar color are computed once from the view's base data and reused by the
 * branches that need them. Feed, map and redirect views are delegated to their own converters, and
 * SelectedView instances branch again on their content.
 */
package vw

import app.model.FetchPolicy
import com.dravono.apps.core.ui.ColorResolver
import com.dravono.apps.feature.community.badge.BadgeViewDataMapper
import com.dravono.apps.feature.community.event.details.EventDetailsScreen
import app.eventview.ChatEventViewDomainData
import app.eventview.DisplayMode
import app.eventview.EventViewDomainData
import app.eventview.BravanoEventViewDomainData
import app.eventview.FeedEventViewDomainData
import app.eventview.HostedBuyersEventViewDomainData
import app.eventview.MapEventViewDomainData
import app.eventview.MyAIRecommendationsEventViewDomainData
import app.eventview.PeopleEventViewDomainData
import app.eventview.ProductEventViewDomainData
import app.eventview.ProgramEventViewDomainData
import app.eventview.RedirectEventViewDomainData
import app.eventview.SelectedView
import app.eventview.SelectedViewContent

class SelectedViewConverter(
    private val badgeViewDataConverter: BadgeViewDataMapper,
    private val viewColorResolver: ColorResolver,
    private val redirectEventDetailsEventsConverter: RedirectEventsConverter,
    private val mapViewEventConverter: MapEventViewConverter,
    private val feedEventViewToActionConverter: FeedEventViewConverter
) {

    /**
     * eventSlug is read only by the feed, hosted-buyers and AI-recommendations branches. eventName
     * is read only by the chat-room branch, the OpenBravano branch, and the badge screen inside
     * convertSelectedView.
     */
    fun convert(
        eventId: String,
        eventName: String,
        eventSlug: String,
        selectedView: EventViewDomainData,
    ): EventDetailsScreen {
        // A null name becomes an empty title. The color is resolved for every view, even when the
        // chosen branch does not use it.
        val screenTitle = selectedView.baseData.name ?: ""
        val screenColor = viewColorResolver.getColor(selectedView.baseData.color)

        // With no else branch, this when must cover every EventViewDomainData subtype. Feed and
        // map views opened here carry no channel, start position or location id, so those are
        // passed as null. Planning screens scroll to live only when the view's display mode is
        // LIVE.
        return when (selectedView) {
            is ChatEventViewDomainData -> EventDetailsScreen.OpenChatRoom(
                viewId = selectedView.baseData.id,
                eventId = eventId,
                eventName = eventName,
                screenTitle = screenTitle,
                toolbarColor = screenColor,
            )
            is SelectedView -> convertSelectedView(eventName, eventId, selectedView)
            is BravanoEventViewDomainData -> EventDetailsScreen.OpenBravano(
                viewId = selectedView.baseData.id,
                eventId = eventId,
                eventName = eventName,
                screenTitle = screenTitle,
                toolbarColor = screenColor,
            )
            is FeedEventViewDomainData -> feedEventViewToActionConverter.convertFeedEvent(
                eventId = eventId,
                eventSlug = eventSlug,
                feedEventView = selectedView,
                channelId = null
            )
            is PeopleEventViewDomainData -> EventDetailsScreen.OpenPeople(
                viewId = selectedView.baseData.id,
                eventId = eventId,
                screenTitle = screenTitle,
                toolbarColor = screenColor,
            )
            is ProductEventViewDomainData -> EventDetailsScreen.OpenProducts(
                viewId = selectedView.baseData.id,
                eventId = eventId,
                categoryId = selectedView.categoryId,
                screenTitle = screenTitle,
                toolbarColor = screenColor,
            )
            is ProgramEventViewDomainData -> EventDetailsScreen.OpenPlanning(
                viewId = selectedView.baseData.id,
                eventId = eventId,
                screenTitle = screenTitle,
                toolbarColor = screenColor,
                scrollToLive = selectedView.displayMode == DisplayMode.LIVE,
            )
            is MapEventViewDomainData -> mapViewEventConverter.convertMapEvent(
                eventId = eventId,
                mapEventView = selectedView,
                initialUserPosition = null,
                initialLocationId = null,
            )
            is RedirectEventViewDomainData -> redirectEventDetailsEventsConverter.convertView(
                view = selectedView,
                eventId = eventId,
                name = screenTitle
            )
            is HostedBuyersEventViewDomainData -> EventDetailsScreen.OpenHostedBuyers(
                eventSlug = eventSlug,
                eventId = eventId,
                viewId = selectedView.baseData.id,
            )
            is MyAIRecommendationsEventViewDomainData -> EventDetailsScreen.OpenMyAIRecommendations(
                eventSlug = eventSlug,
                eventId = eventId,
                screenTitle = screenTitle,
                viewId = selectedView.baseData.id,
            )
        }
    }

    /**
     * Branches on a SelectedView's content. Web content opens in the in-app web view with
     * cache-or-network fetching and deep link handling. Badge content shows a badge screen, and
     * export-template content opens the export template badge screen.
     */
    private fun convertSelectedView(
        eventName: String,
        eventId: String,
        selectedView: SelectedView,
    ): EventDetailsScreen {
        // Binding the content to a val smart-casts it in each branch, giving access to url or
        // badges.
        return when (val viewContent = selectedView.content) {
            is SelectedViewContent.WebView -> {
                val selectedViewId = selectedView.baseData.id
                // Unlike the other branches, the title here is the view name as is, with no
                // empty-string fallback.
                EventDetailsScreen.OpenUrl.WithWebView(
                    url = viewContent.url,
                    title = selectedView.baseData.name,
                    enableExternalRedirection = true,
                    eventId = eventId,
                    resourceId = selectedViewId,
                    policy = FetchPolicy.WITH_CACHE_OR_NETWORK,
                    handleDeeplink = true
                )
            }
            is SelectedViewContent.Badge -> {
                // The badge screen is titled with the event name rather than the view name. The
                // badge mapper turns the badges into scan settings.
                EventDetailsScreen.ShowBadge(
                    eventId = eventId,
                    viewId = selectedView.baseData.id,
                    title = eventName,
                    scanSettings = badgeViewDataConverter.toViewData(viewContent.badges)
                )
            }
            is SelectedViewContent.ExportTemplate -> EventDetailsScreen.ShowExportTemplateBadgeScreen(
                screenTitle = selectedView.baseData.name.orEmpty(),
                eventId = eventId,
                viewId = selectedView.baseData.id,
            )
        }
    }
}
