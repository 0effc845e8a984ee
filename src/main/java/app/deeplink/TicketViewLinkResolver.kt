/*
 * Resolves two-segment event links from the ticketViewId query parameter alone. When that
 * parameter is missing, the result is LinkUnparsed, not LinkInvalid.
 */
package app.deeplink

import deeplinkmodel.DeepLinkResult
import t10.DeepLinkTarget

class TicketViewLinkResolver {

    fun resolveTicketView(queryParameterProvider: (String) -> String?): DeepLinkResult {
        return queryParameterProvider("ticketViewId")
            ?.let { DeepLinkResult.LinkParsed(DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupTopicLink(it)) }
            ?: DeepLinkResult.LinkUnparsed
    }
}
