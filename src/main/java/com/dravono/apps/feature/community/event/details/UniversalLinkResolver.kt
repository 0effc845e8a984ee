/*
 * Maps a URL opened within an event to an event action. The parser classifies the link against the
 * event slug. Parsed targets become a details entry, either directly from the link kind or through
 * the converter, which matches a group link against the loaded views. A null result means the link
 * produces no action.
 */
package com.dravono.apps.feature.community.event.details

import deeplinkmodel.DeepLinkResult
import t10.DeepLinkTarget
import vw.EventData
import vw.ScreenRedirectionConverter
import app.eventview.EventViewDomainData
import app.deeplink.DeepLinkResolver

class UniversalLinkResolver(
    private val universalLinkParser: DeepLinkResolver,
    private val eventDeeplinkHandler: ScreenRedirectionConverter
) {

    fun resolveUrl(
        url: String,
        eventData: EventData,
        allViews: List<EventViewDomainData>
    ): EventAction? {
        // An unparsed link still opens the event details, while an invalid link yields null.
        return when (val parsedResult = universalLinkParser.resolve(url, eventData.eventSlug)) {
            is DeepLinkResult.LinkUnparsed -> EventAction.ShowEventDetails
            is DeepLinkResult.LinkInvalid -> null
            is DeepLinkResult.LinkParsed -> resolveRedirection(eventData, parsedResult.target, allViews)
        }
    }

    private fun resolveRedirection(
        eventData: EventData,
        redirection: DeepLinkTarget?,
        allViews: List<EventViewDomainData>
    ): EventAction.EventDetailsEntry? = when (redirection) {
        // A screen redirection, or a parsed link without a target, yields null rather than the
        // event details.
        null,
        is DeepLinkTarget.ScreenRedirection -> null

        is DeepLinkTarget.ResolvedGroupLink -> {
            resolveViewScreen(eventData, redirection, allViews)
        }

        is DeepLinkTarget.ResolvedLinkKind -> {
            EventAction.EventDetailsEntry.FromDeeplink(
                redirection = redirection,
                eventId = eventData.eventId
            )
        }
    }

    private fun resolveViewScreen(
        eventData: EventData,
        viewScreenRedirection: DeepLinkTarget.ResolvedGroupLink,
        allViews: List<EventViewDomainData>
    ): EventAction.EventDetailsEntry.Regular? {
        // If the converter finds no match among the loaded views, null is returned.
        val viewActionResult = eventDeeplinkHandler.convert(
            eventData = eventData,
            loadedViews = allViews,
            viewScreenRedirection = viewScreenRedirection
        ) ?: return null

        return EventAction.EventDetailsEntry.Regular(
            action = viewActionResult.action,
        )
    }

}
