/*
 * Checks a URL with the LinkValidator and accepts only paths shaped as /c/<slug>/... for the given
 * slug that have at least three segments. An accepted path has its third segment and the segments
 * after it resolved by the LinkResolver into a Redirection, and every other case gives Invalid.
 */
package com.dravono.apps.feature.community.details

import android.net.Uri
import linking.LinkResolver
import navigation.RedirectState
import redirection.LinkValidator

class CommunityUrlResolver(private val linkValidator: LinkValidator, private val linkResolver: LinkResolver) {

    fun resolve(url: String, communitySlug: String): RedirectState {
        return if (linkValidator.isValidLink(url)) {
            val pathSegments = Uri.parse(url).pathSegments
            return when {
                // For example, /c/demo/sessions/42 with slug demo resolves "sessions" with ["42"],
                // while /c/demo alone has only two segments and is Invalid.
                isNonCommunityPath(pathSegments, communitySlug) -> RedirectState.Invalid
                else -> RedirectState.Redirection(linkResolver.resolve(pathSegments[2], pathSegments.drop(3)))
            }
        } else RedirectState.Invalid
    }

    // Community links have the form /c/<slug>/<detail>/...
    private fun isNonCommunityPath(segments: List<String>, slugToMatch: String) = segments.size <= 2 || !isCommunityPath(segments, slugToMatch)
    /**
     * This is only evaluated once the size check has passed, so indexes 0 and 1 always exist here.
     */
    private fun isCommunityPath(segments: List<String>, slug: String) = segments[0] == "c" && segments[1] == slug

    private companion object
}
