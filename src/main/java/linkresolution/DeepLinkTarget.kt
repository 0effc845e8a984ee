package linkresolution

/**
 * Where a universal link into an event leads, under the names the AI recommendations screen reads
 * (`myairecommendations.DeepLinkResolver`): one entity of the event opened on its own screen, a web
 * address, or one of the event's views. Made from the app's own parse ([t10.DeepLinkTarget]) by
 * [deeplink.UniversalLinkParser]; written from its callers.
 */
sealed class DeepLinkTarget {

    sealed class ResolvedLinkKind : DeepLinkTarget() {
        /** An event person, by id. */
        data class ResolvedIdLink(val id: String) : ResolvedLinkKind()

        data class ResolvedExhibitorLink(val identifier: ExhibitorIdentifier) : ResolvedLinkKind()

        /** A product, by id. */
        data class ResolvedTextLink(val productId: String) : ResolvedLinkKind()

        /** A session, by id. */
        data class ResolvedSlugLink(val sessionId: String) : ResolvedLinkKind()
    }

    /** A web address the link leads to. */
    data class ResolvedUrlLink(val url: String) : DeepLinkTarget()

    /** One of the event's views. */
    data class ResolvedGroupLink(val link: t10.DeepLinkTarget.ResolvedGroupLink) : DeepLinkTarget()

    /** The exhibitor a link opens, whether to bookmark it once loaded, and where the link came from. */
    data class ExhibitorIdentifier(val id: String, val autoBookmarkAfterLoad: Boolean, val redirectionSource: String?)
}

/** What reading a universal link gave: not read, rejected, or the target it leads to (null: none known). */
sealed class DeepLinkResult {
    data object LinkUnparsed : DeepLinkResult()

    data object LinkInvalid : DeepLinkResult()

    data class LinkParsed(val target: DeepLinkTarget?) : DeepLinkResult()
}
