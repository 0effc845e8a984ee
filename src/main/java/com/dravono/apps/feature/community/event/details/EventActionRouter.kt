/*
 * Turns each event details screen action into navigation. handle dispatches on the action type.
 * Most branches build an Intent from the injected intent factory, wrap the event id as an event
 * context, and start the Intent on the given activity. Two branches show dialog fragments on the
 * given fragment manager. URL actions are first reported to the view analytics use case and then
 * opened either through the plain URL helper or through the link navigator's web view. The class
 * keeps no state of its own beyond its three injected collaborators.
 */
package com.dravono.apps.feature.community.event.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import app.community.params.ActivityContext
import app.community.params.ActivityIntentFactory
import app.community.params.EventInfo
import app.community.params.BravanoActivityBundleArgs
import app.community.params.ProductActivityParams
import app.config.CommonMapParameters
import app.config.FocusPlace
import app.config.MapParametersFactory
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.utils.WebViewParams
import com.dravono.apps.core.ui.utils.openUrl
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.feature.community.badge.BadgeDialogFragment
import com.dravono.apps.feature.community.badge.template.ExportTemplateBadgeDialogFragment
import com.dravono.apps.feature.community.event.details.EventDetailsScreen.OpenChatRoom
import com.dravono.apps.feature.community.event.details.EventDetailsScreen.OpenBravano
import com.dravono.apps.feature.community.event.details.EventDetailsScreen.OpenHostedBuyers
import com.dravono.apps.feature.community.event.details.EventDetailsScreen.OpenMap
import com.dravono.apps.feature.community.event.details.EventDetailsScreen.OpenMyAIRecommendations
import com.dravono.apps.feature.community.event.details.EventDetailsScreen.OpenPlanning
import com.dravono.apps.feature.community.event.details.EventDetailsScreen.OpenProducts
import com.dravono.apps.feature.community.event.details.EventDetailsScreen.ShowBadge
import com.dravono.apps.feature.community.event.details.EventDetailsScreen.ShowExportTemplateBadgeScreen
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase

class EventActionRouter(
    private val navigator: ActivityIntentFactory,
    private val linkHandler: LinkNavigator,
    private val eventViewAnalyticsUseCase: EventViewAnalyticsUseCase,
) {

    /**
     * Takes an Activity rather than a plain Context because both URL paths need the activity. Each
     * action goes to exactly one helper, and the export-template badge branch unpacks the action's
     * fields instead of passing the action itself.
     */
    fun handle(context: Activity, fragmentManager: FragmentManager, action: EventDetailsScreen) {
        when (action) {
            is EventDetailsScreen.OpenUrl -> trackAndOpen(context, action)
            is EventDetailsScreen.OpenPeople -> openVenue(context, action)
            is OpenProducts -> openParticipant(context, action)
            is OpenMap -> openChannel(context, action)
            is OpenHostedBuyers -> openExhibitor(context, action)
            is OpenBravano -> openSession(context, action)
            is ShowBadge -> showBadgeDialog(fragmentManager, action)
            is ShowExportTemplateBadgeScreen -> showInfoDialog(
                fragmentManager = fragmentManager,
                title = action.title,
                viewId = action.viewId,
                eventId = action.eventId
            )
            is OpenPlanning -> openContent(context, action)
            is OpenMyAIRecommendations -> openSpeaker(context, action)
            is OpenChatRoom -> openProfile(context, action)
        }
    }

    /**
     * Opens the content view for the action's view, scoped to the action's event, with the label
     * used as the screen title along with the action's color.
     */
    private fun openVenue(context: Context, action: EventDetailsScreen.OpenPeople) {
        val mapIntent = navigator.createContentViewIntent(
            context,
            viewId = action.viewId,
            contentContext = ContentContext.Event(action.eventId),
            title = action.label,
            color = action.color,
        )
        context.startActivity(mapIntent)
    }

    /**
     * Starts the event screen for the given slug and event id, using the action's title as the
     * event name and passing the view id through.
     */
    private fun openSpeaker(context: Context, action: EventDetailsScreen.OpenMyAIRecommendations) {
        val mapIntent = navigator.createEventIntent(
            context,
            eventSlug = action.eventSlug,
            eventId = action.eventId,
            eventName = action.title,
            viewId = action.viewId
        )
        context.startActivity(mapIntent)
    }

    /**
     * Bundles view id, event id and event name into an EventInfo and opens the event info screen
     * with the action's own title and color.
     */
    private fun openProfile(context: Context, action: EventDetailsScreen.OpenChatRoom) {
        val chatRoomIntent = navigator.createEventInfoIntent(
            context,
            eventInfo = EventInfo(
                viewId = action.viewId,
                eventId = action.eventId,
                eventName = action.eventName
            ),
            title = action.title,
            color = action.color
        )
        context.startActivity(chatRoomIntent)
    }
    /**
     * Which content screen opens depends on live mode, and that choice is made in createIntent.
     */
    private fun openContent(context: Context, action: EventDetailsScreen.OpenPlanning) {
        val scheduleIntent = createIntent(context, action)
        context.startActivity(scheduleIntent)
    }

    /**
     * Builds the product activity parameters from the view, category, event context, label and
     * color, then starts the resulting screen.
     */
    private fun openParticipant(context: Context, action: OpenProducts) {
        val peopleSearchIntent = navigator.createProductActivityIntent(
            context,
            ProductActivityParams(
                viewId = action.viewId,
                categoryId = action.categoryId,
                activityContext = ContentContext.Event(action.eventId),
                label = action.label,
                color = action.color
            )
        )
        context.startActivity(peopleSearchIntent)
    }

    private fun openChannel(
        context: Context,
        action: OpenMap
    ) {
        // A null initialLocationId leaves initialFocusPlace null. Otherwise the map opens focused
        // on that location. The action's map data and these common parameters go together to
        // MapParametersFactory to build the map parameters.
        val mapIntent = navigator.createMapIntent(
            context,
            MapParametersFactory.toMapParameters(
                action.mapData, CommonMapParameters(
                    initialFocusPlace = action.initialLocationId?.let { FocusPlace.Location(it) },
                    title = action.name,
                    eventId = action.eventId,
                    viewId = action.viewId
                )
            )
        )
        context.startActivity(mapIntent)

    }

    private fun openExhibitor(context: Context, action: OpenHostedBuyers) {
        // The arguments are positional, so slug, event id and view id must stay in this order.
        val buyersIntent = navigator.createEventViewIntent(context, action.eventSlug, action.eventId, action.viewId)
        context.startActivity(buyersIntent)
    }

    private fun openSession(context: Context, action: OpenBravano) {
        // Runs in two steps: first an argument bundle is built with the event context, view id,
        // label and color, then the bundle is wrapped in a start-destination intent that receives
        // the color again.
        val intent = navigator.createExhibitorBundle(
            BravanoActivityBundleArgs(
                context = ActivityContext.Event(action.eventId),
                viewId = action.viewId,
                label = action.label,
                color = action.color
            )
        ).let {
            navigator.createStartDestinationIntent(
                context,
                it,
                action.color
            )
        }
        context.startActivity(intent)
    }

    private fun showBadgeDialog(fragmentManager: FragmentManager, action: ShowBadge) {
        val dialog =
            BadgeDialogFragment.newInstance(action.eventId, action.viewId, action.title, action.badges)
        // A null tag is passed, so the dialog is shown without a tag to look it up by later.
        dialog.show(fragmentManager, null)
    }

    /**
     * The suppression covers deprecation warnings raised anywhere inside this method only.
     */
    @Suppress("DEPRECATION")
    private fun showInfoDialog(fragmentManager: FragmentManager, title: String, viewId: String, eventId: String) {
        val dialog = ExportTemplateBadgeDialogFragment.newInstance(title, viewId, eventId)
        dialog.show(fragmentManager, null)
    }

    private fun trackAndOpen(activity: Activity, action: EventDetailsScreen.OpenUrl) {
        // Tracking happens before opening, so the view is recorded even if opening the URL fails
        // afterwards.
        trackView(action)
        openWebOrAlert(activity, action)
    }

    private fun createIntent(context: Context, action: OpenPlanning): Intent =
        if (action.isLiveMode) {
            navigator.createLabeledContentIntent(
                context,
                viewId = action.viewId,
                contentContext = ContentContext.Event(action.eventId),
                title = action.label,
                color = action.color
            )
        } else {
            navigator.createContentIntent(
                context,
                viewId = action.viewId,
                contentContext = ContentContext.Event(action.eventId),
                title = action.label,
                color = action.color
            )
        }

    /**
     * UrlAction cases pass only the URL to the openUrl helper. WithWebView goes through the link
     * navigator with web view settings and may be handled as a universal link when the action asks
     * for it.
     */
    private fun openWebOrAlert(activity: Activity, action: EventDetailsScreen.OpenUrl) = when (action) {
        is EventDetailsScreen.OpenUrl.UrlAction -> openUrl(activity, action.url)
        is EventDetailsScreen.OpenUrl.WithWebView -> linkHandler.launchLink(
            activity = activity,
            url = action.url,
            WebViewParams(
                titleMode = if (action.title != null) {
                    // A non-null title fixes the web view title, while a null title lets the
                    // loaded page supply it.
                    WebViewTitleSource.Custom(action.title)
                } else {
                    WebViewTitleSource.FromPage
                },
                showOpenInExternalBrowserAction = action.isShowOpenInExternalBrowserAction,
                webViewContext = WebViewContext.Event(action.eventId),
                webViewLoadingCacheMode = action.webViewLoadingCacheMode,
            ),
            handleAsUniversalLinkIfPossible = action.handleAsUniversalLinkIfPossible
        )
    }

    private fun trackView(action: EventDetailsScreen.OpenUrl) {
        // Generic URL actions return early and are never tracked. Redirect-view and web-view
        // actions report their view id and event id.
        val (viewId, eventId) = when (action) {
            is EventDetailsScreen.OpenUrl.UrlAction.RedirectView -> action.viewId to action.eventId
            is EventDetailsScreen.OpenUrl.WithWebView -> action.viewId to action.eventId
            is EventDetailsScreen.OpenUrl.UrlAction.Generic -> return
        }
        eventViewAnalyticsUseCase.trackEventView(viewId, eventId)
    }

}
