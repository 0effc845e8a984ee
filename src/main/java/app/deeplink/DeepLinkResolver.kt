/*
 * Turns a URL string into a DeepLinkResult. LinkValidator gates it first, and then the path
 * segments pick the resolver: two segments go to the ticket-view resolver, three to an entity
 * lookup, and four or more to a view lookup keyed by entity and id.
 */
package app.deeplink

import android.net.Uri
import deeplinkmodel.DeepLinkResult
import links.LinkValidator

class DeepLinkResolver(
    private val linkValidator: LinkValidator,
    private val linkResolver: LinkResolver,
    private val homeLinkResolver: TicketViewLinkResolver,
) {
    /**
     * A URL rejected by the validator is never parsed, so it always yields LinkInvalid.
     */
    fun resolve(url: String, slugToMatch: String): DeepLinkResult {
        return if (linkValidator.isValid(url)) {
            resolveUrl(url, slugToMatch)
        } else {
            DeepLinkResult.LinkInvalid
        }
    }

    // Expected paths: /event/{slug}, /event/{slug}/{entity} or /event/{slug}/{entity}/{id}/...
    private fun resolveUrl(url: String, slugToMatch: String): DeepLinkResult {
        val uri = Uri.parse(url)
        val parameters = uri.pathSegments
        return when {
            // The slug check runs first, so the size branches below only see paths starting with
            // event/{slugToMatch}, and parameters has at least two entries.
            isNotEventPath(parameters, slugToMatch) ->
                DeepLinkResult.LinkInvalid
            // For example, /event/abc?ticketViewId=7 has two segments, so the query string alone
            // decides the target.
            parameters.size == 2 ->
                homeLinkResolver.resolveTicketView(uri::getQueryParameter)
            // An entity name resolveEntity does not know is still wrapped as LinkParsed, with a
            // null target. From here on, parameters[3] is in range because size is at least four;
            // getOrNull lets LinkResolver read deeper segments by index, with null past the end.
            parameters.size == 3 ->
                DeepLinkResult.LinkParsed(linkResolver.resolveEntity(parameters[2], uri::getQueryParameter))
            else ->
                DeepLinkResult.LinkParsed(
                    linkResolver.resolveView(
                        parameters[2],
                        parameters[3],
                        uri::getQueryParameter,
                        parameters::getOrNull,
                    ),
                )
        }
    }

    /**
     * The size test short-circuits before isEventPathFor indexes segments[0] and segments[1].
     */
    private fun isNotEventPath(segments: List<String>, slugToMatch: String) =
        segments.size < 2 || !isEventPathFor(segments, slugToMatch)

    private fun isEventPathFor(segments: List<String>, slug: String) =
        segments[0] == "event" && segments[1] == slug
}
