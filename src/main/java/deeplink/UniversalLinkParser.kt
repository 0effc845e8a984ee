package deeplink

import app.deeplink.DeepLinkResolver
import deeplinkmodel.DeepLinkResult as AppLinkResult
import linkresolution.DeepLinkResult
import linkresolution.DeepLinkTarget
import t10.DeepLinkTarget as AppLinkTarget

/**
 * Reads a universal link into an event (`/event/{slug}/...`) with the app's [DeepLinkResolver] and
 * gives it under the recommendations screen's names ([linkresolution]); the person's own screens
 * (profile, contacts, schedule, bookmarks) are no target there. Written from its caller.
 */
class UniversalLinkParser(private val resolver: DeepLinkResolver) {

    fun resolve(url: String, slugToMatch: String): DeepLinkResult =
        when (val result = resolver.resolve(url, slugToMatch)) {
            AppLinkResult.LinkUnparsed -> DeepLinkResult.LinkUnparsed
            AppLinkResult.LinkInvalid -> DeepLinkResult.LinkInvalid
            is AppLinkResult.LinkParsed -> DeepLinkResult.LinkParsed(result.target?.let(::toTarget))
        }

    private fun toTarget(target: AppLinkTarget): DeepLinkTarget? = when (target) {
        is AppLinkTarget.ResolvedLinkKind.ResolvedIdLink -> DeepLinkTarget.ResolvedLinkKind.ResolvedIdLink(target.personId)
        is AppLinkTarget.ResolvedLinkKind.ResolvedExhibitorLink -> DeepLinkTarget.ResolvedLinkKind.ResolvedExhibitorLink(
            DeepLinkTarget.ExhibitorIdentifier(target.exhibitor.id, target.exhibitor.isPreview, target.exhibitor.source),
        )
        is AppLinkTarget.ResolvedLinkKind.ResolvedTextLink -> DeepLinkTarget.ResolvedLinkKind.ResolvedTextLink(target.text)
        is AppLinkTarget.ResolvedLinkKind.ResolvedSlugLink -> DeepLinkTarget.ResolvedLinkKind.ResolvedSlugLink(target.slug)
        is AppLinkTarget.ResolvedGroupLink -> DeepLinkTarget.ResolvedGroupLink(target)
        is AppLinkTarget.ScreenRedirection -> null
    }
}
