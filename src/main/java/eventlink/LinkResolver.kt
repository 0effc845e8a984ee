/*
 * Resolves an event screen deep link from its arguments first. Only when that gives null does it
 * try a universal link URL that is not blank. The URL is parsed only when the event slug is not
 * blank, and a link that is skipped, unparsed or invalid gives null.
 */
package eventlink

import app.deeplink.DeepLinkResolver
import com.dravono.apps.feature.community.event.details.EventFragmentArgs
import deeplinkmodel.DeepLinkResult
import t10.DeepLinkTarget

class LinkResolver(
    private val eventFragmentArgsLinkResolver: ArgsLinkResolver,
    private val universalLinkParser: DeepLinkResolver
) {

    fun resolve(args: EventFragmentArgs, universalLinkUrl: String?): DeepLinkTarget? {
        return eventFragmentArgsLinkResolver.resolve(args) ?: universalLinkUrl?.takeIf { it.isNotBlank() }?.let {
            resolveUniversalLink(args.eventSlug, it)
        }
    }

    private fun resolveUniversalLink(eventSlug: String?, universalLinkUrl: String): DeepLinkTarget? {
        // A blank slug skips the parser, so a slug of " " gives null even for a well-formed URL.
        val eventFragmentLink = if (eventSlug.isNullOrBlank()) null else universalLinkParser.resolve(universalLinkUrl, eventSlug)
        return when (eventFragmentLink) {
            is DeepLinkResult.LinkParsed -> eventFragmentLink.target
            is DeepLinkResult.LinkUnparsed, is DeepLinkResult.LinkInvalid -> null
            null -> return null
        }
    }
}
