/*
 * Maps a URL to a details screen for the AI recommendations feature. resolve hands the URL and
 * event slug to the universal link parser. unwrapResult and unwrapRedirection then narrow the
 * parser's result to a resolved link kind, and resolve turns each kind into a
 * MyAiRecommendationsScreen bound to the given event ID. Unparsed or invalid links, screen
 * redirections, group links and a missing target all end as null.
 */
package com.dravono.apps.feature.myairecommendations

import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.data.model.PersonContext
import app.deeplink.DeepLinkResolver as UniversalLinkParser
import app.exhibitor.BookmarkUpdate
import deeplinkmodel.DeepLinkResult
import t10.DeepLinkTarget
import app.model.PersonProfile
import app.model.SimplePersonData

class DeepLinkResolver(private val universalLinkParser: UniversalLinkParser) {

    /**
     * Fills in only the person ID and the event context; userId and status stay null.
     */
    private fun DeepLinkTarget.ResolvedLinkKind.ResolvedIdLink.buildPersonScreen(
        eventId: String
    ): MyAiRecommendationsScreen.OpenEventPersonDetails {
        return MyAiRecommendationsScreen.OpenEventPersonDetails(
            eventPersonEntity = PersonProfile.PersonViewData(
                id = personId,
                userId = null,
                personContext = PersonContext.Event(
                    eventId = eventId,
                ),
                personData = SimplePersonData("", "", null, null, null),
                status = null,
            ),
        )
    }

    /**
     * The exhibitor's preview flag sets autoBookmarkAfterLoad, and its source is passed on as
     * redirectionSource to the exhibitor screen.
     */
    private fun DeepLinkTarget.ResolvedLinkKind.ResolvedExhibitorLink.buildDetailsScreen(
        eventId: String
    ): MyAiRecommendationsScreen.OpenExhibitorDetails {
        return MyAiRecommendationsScreen.OpenExhibitorDetails(
            exhibitorId = this.exhibitor.id,
            autoBookmarkAfterLoad = this.exhibitor.isPreview,
            redirectionSource = this.exhibitor.source,
            exhibitorContext = BookmarkUpdate.Event(
                eventId = eventId,
                bookmark = BookmarkState.DefaultSource
            )
        )
    }

    /**
     * This when has no else branch, so a new DeepLinkTarget subtype will not compile here until it
     * is routed.
     */
    private fun unwrapRedirection(redirection: DeepLinkResult.LinkParsed): DeepLinkTarget.ResolvedLinkKind? {
        return when (val target = redirection.target) {
            is DeepLinkTarget.ResolvedLinkKind -> target
            is DeepLinkTarget.ScreenRedirection,
            is DeepLinkTarget.ResolvedGroupLink,
            null,
            -> null
        }
    }

    /**
     * Only a parsed link can carry a target; the unparsed and invalid outcomes give null.
     */
    private fun unwrapResult(result: DeepLinkResult): DeepLinkTarget.ResolvedLinkKind? {
        return when (result) {
            is DeepLinkResult.LinkParsed -> unwrapRedirection(result)
            is DeepLinkResult.LinkUnparsed,
            is DeepLinkResult.LinkInvalid,
            -> null
        }
    }

    fun resolve(
        url: String,
        eventSlug: String,
        eventId: String
    ): MyAiRecommendationsScreen? {
        // A text link's text becomes the product ID and a slug link's slug becomes the session ID;
        // both screens get event-scoped contexts, and the session also gets the default bookmark
        // source.
        return when (val link = unwrapResult(universalLinkParser.resolve(url, eventSlug))) {
            is DeepLinkTarget.ResolvedLinkKind.ResolvedTextLink -> {
                MyAiRecommendationsScreen.OpenProductDetails(
                    productId = link.text,
                    contentContext = ContentContext.Event(eventId = eventId)
                )
            }
            is DeepLinkTarget.ResolvedLinkKind.ResolvedSlugLink -> {
                MyAiRecommendationsScreen.OpenSessionDetails(
                    sessionId = link.slug,
                    sessionContext = SessionContext.Event(
                        eventId = eventId,
                        bookmark = BookmarkState.DefaultSource
                    ),
                )
            }
            is DeepLinkTarget.ResolvedLinkKind.ResolvedExhibitorLink -> link.buildDetailsScreen(eventId)
            is DeepLinkTarget.ResolvedLinkKind.ResolvedIdLink -> link.buildPersonScreen(eventId)
            null -> null
        }
    }
}
