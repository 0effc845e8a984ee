/*
 * Turns the view a user selected on an event into an EventAction. SelectedViewConverter first
 * builds an action from the event's id, name and slug. A URL meant for a web view is then checked
 * against all of the event's views, and a matching redirection replaces it. Every other result is
 * wrapped as a regular entry unchanged.
 */
package com.dravono.apps.feature.community.event.details

import com.dravono.apps.feature.community.event.details.EventAction.EventDetailsEntry
import com.dravono.apps.feature.community.event.details.EventDetailsScreen.*
import vw.EventData
import vw.SelectedViewConverter
import app.eventview.EventViewDomainData

class EventActionMapper(
    private val eventViewToActionConverter: SelectedViewConverter,
    private val webViewActionToEventViewActionConverter: UniversalLinkResolver,
) {

    fun convertView(
        eventId: String,
        eventName: String,
        eventSlug: String,
        selectedView: EventViewDomainData,
        allViews: List<EventViewDomainData>,
    ): EventAction {
        val action = eventViewToActionConverter.convert(eventId, eventName, eventSlug, selectedView)
        // This when produces a value, so it must be exhaustive, and a new action subtype must be
        // listed here.
        return when (action) {
            is OpenUrl.WithWebView -> {
                // Receives the full list of views so that a URL pointing at another view of the
                // same event can become that view's redirection.
                val urlRedirection = webViewActionToEventViewActionConverter.resolveUrl(
                    url = action.url,
                    eventData = EventData(eventId, eventName, eventSlug),
                    allViews = allViews
                )
                // A null result means the URL matched nothing, so the web view action is kept as a
                // regular entry.
                urlRedirection
                    ?: EventDetailsEntry.Regular(action)
            }

            is OpenChatRoom,
            is OpenBravano,
            is OpenMap,
            is OpenPeople,
            is OpenPlanning,
            is OpenProducts,
            is OpenUrl.UrlAction,
            is ShowBadge,
            is ShowExportTemplateBadgeScreen,
            is OpenHostedBuyers,
            is OpenMyAIRecommendations,
                -> EventDetailsEntry.Regular(action)
        }
    }

}
