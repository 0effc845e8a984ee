/*
 * Turns a resolved deep-link target into an Intent for the matching screen inside an event and
 * starts it from the caller's context. openRedirection is the only public entry;
 * buildRedirectIntent picks a builder for each of the four link kinds and passes the event id into
 * every target's context. Screens are created only through the injected ActivityIntentFactory.
 */
package com.dravono.apps.feature.community.event.details

import android.content.Context
import android.content.Intent
import app.exhibitor.BookmarkUpdate.Event as EventBookmarkUpdate
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.data.model.PersonContext
import t10.DeepLinkTarget.ResolvedLinkKind
import t10.DeepLinkTarget.ResolvedLinkKind.ResolvedExhibitorLink
import t10.DeepLinkTarget.ResolvedLinkKind.ResolvedIdLink
import t10.DeepLinkTarget.ResolvedLinkKind.ResolvedSlugLink
import t10.DeepLinkTarget.ResolvedLinkKind.ResolvedTextLink
import app.community.params.ActivityIntentFactory
import app.model.PersonProfile
import app.model.SimplePersonData

class RedirectionLauncher(private val navigator: ActivityIntentFactory) {

    /**
     * Opens the exhibitor with the default bookmark source; the link's preview flag decides
     * automatic bookmarking after loading, and its source is passed on as the redirection source.
     */
    private fun buildEventIntent(
        context: Context,
        eventId: String,
        redirection: ResolvedLinkKind.ResolvedExhibitorLink,
    ) = navigator.createExhibitorIntent(
        context = context,
        exhibitorId = redirection.exhibitor.id,
        exhibitorContext = EventBookmarkUpdate(
            eventId = eventId,
            bookmark = BookmarkState.DefaultSource
        ),
        autoBookmarkAfterLoadingExhibitor = redirection.exhibitor.isPreview,
        redirectionSource = redirection.exhibitor.source
    )

    /**
     * Builds a profile from the link's person id alone, tied to the event, with no user id and no
     * status.
     */
    private fun buildPersonIntent(context: Context, eventId: String, redirection: ResolvedLinkKind.ResolvedIdLink) = navigator.createProfileIntent(
        context = context,
        profile = PersonProfile.PersonViewData(
            id = redirection.personId,
            userId = null,
            personContext = PersonContext.Event(eventId = eventId),
            personData = SimplePersonData("", "", null, null, null),
            status = null,
        )
    )

    /**
     * The when covers all four link kinds and has no else branch, so a new kind must get its own
     * case here.
     */
    private fun buildRedirectIntent(context: Context, eventId: String, redirection: ResolvedLinkKind): Intent {
        return when (redirection) {
            is ResolvedExhibitorLink -> buildEventIntent(
                context = context,
                eventId = eventId,
                redirection = redirection,
            )

            is ResolvedIdLink -> buildPersonIntent(
                context = context,
                eventId = eventId,
                redirection = redirection
            )

            is ResolvedTextLink -> navigator.createProductIntent(
                context = context,
                productId = redirection.text,
                contentContext = ContentContext.Event(eventId),
            )

            is ResolvedSlugLink -> navigator.createSessionIntent(
                context = context,
                programId = redirection.slug,
                sessionContext = SessionContext.Event(eventId = eventId, bookmark = BookmarkState.DefaultSource),
            )
        }
    }

    fun openRedirection(context: Context, eventId: String, redirection: ResolvedLinkKind) {
        context.startActivity(buildRedirectIntent(context = context, eventId = eventId, redirection = redirection))
    }
}
