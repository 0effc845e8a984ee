package com.dravono.apps.feature.community.event.details

import deeplink.DeepLinkResult
import deeplink.DeepLinkTarget
import vw.EventData
import vw.ScreenRedirectionConverter
import app.eventview.EventViewDomainData
import app.deeplink.DeepLinkResolver

/**
 * Turns a URL into an event-details destination. It parses the URL against the current event's
 * slug, then maps the parsed target.
 */
class UniversalLinkResolver(
    private val universalLinkParser: DeepLinkResolver,
    private val eventDeeplinkHandler: ScreenRedirectionConverter
) {

    fun resolveUrl(
        url: String,
        eventData: EventData,
        allViews: List<EventViewDomainData>
    ): EventDetailsDestination? {
        // A link the parser could not read falls back to the event details screen. An invalid link
        // yields null, so no destination is chosen.
        return when (val parsedResult = universalLinkParser.resolve(url, eventData.eventSlug)) {
            is DeepLinkResult.LinkUnparsed -> EventDetailsDestination.ShowEventDetails
            is DeepLinkResult.LinkInvalid -> null
            is DeepLinkResult.LinkParsed -> resolveRedirection(eventData, parsedResult.target, allViews)
        }
    }

    private fun resolveRedirection(
        eventData: EventData,
        redirection: DeepLinkTarget?,
        allViews: List<EventViewDomainData>
    ): EventDetailsDestination.EventDetailsEntry? = when (redirection) {
        // A parsed link with no target is handled the same as an unsupported one.
        null,
        is DeepLinkTarget.Unsupported -> null

        is DeepLinkTarget.ResolvedGroupLink -> {
            resolveViewScreen(eventData, redirection, allViews)
        }

        is DeepLinkTarget.ResolvedLinkKind -> {
            EventDetailsDestination.EventDetailsEntry.FromDeeplink(
                linkKind = redirection,
                eventId = eventData.eventId
            )
        }
    }

    private fun resolveViewScreen(
        eventData: EventData,
        viewScreenRedirection: DeepLinkTarget.ResolvedGroupLink,
        allViews: List<EventViewDomainData>
    ): EventDetailsDestination.EventDetailsEntry.Regular? {
        // Returns null when the converter finds no matching screen among allViews.
        val viewActionResult = eventDeeplinkHandler.convert(
            event = eventData,
            allEventViews = allViews,
            redirection = viewScreenRedirection
        ) ?: return null

        return EventDetailsDestination.EventDetailsEntry.Regular(
            screen = viewActionResult.action,
        )
    }

}
