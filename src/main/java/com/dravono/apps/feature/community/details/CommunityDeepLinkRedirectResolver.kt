package com.dravono.apps.feature.community.details

import navigation.RedirectState
import deeplink.NavigationTarget

class CommunityDeepLinkRedirectResolver(
    private val communityUniversalDeepLinkResolver: DeepLinkRedirectionMapper,
    private val universalLinkParser: CommunityUrlResolver
) {

    /**
     * Resolves a universal link URL to a redirection when it matches the given community slug.
     *
     * @param communitySlug Community slug to check with the provided url slug
     * @param url user web click url
     */
    private fun resolveFromUniversalLink(communitySlug: String, url: String): NavigationTarget? {
        // A blank slug cannot match any URL, so parsing is skipped.
        if (communitySlug.isBlank()) {
            return null
        }
        // URLs that don't resolve for this slug yield no redirection.
        return when (val state = universalLinkParser.resolve(url, communitySlug)) {
            is RedirectState.Invalid -> null
            is RedirectState.Redirection -> state.redirection
        }
    }

    fun resolveRedirection(
        args: CommunityDeepLinkFragmentArgs,
        universalLinkUrl: String?
    ): NavigationTarget? {
        val redirection = communityUniversalDeepLinkResolver.toRedirection(args)

        // A redirection from args wins. The universal link is only parsed when args give none and
        // the URL is non-blank.
        return if (redirection == null && !universalLinkUrl.isNullOrBlank()) {
            resolveFromUniversalLink(args.communitySlug, universalLinkUrl)
        } else {
            redirection
        }
    }
}
