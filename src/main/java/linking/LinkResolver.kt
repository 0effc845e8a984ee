package linking

import app.deeplink.LinkResolver as UniversalLinkResolver
import deeplinkmodel.NavigationTarget.ResolveNavigation
import redirection.NavigationTarget
import t10.DeepLinkTarget
import t10.DeepLinkTarget.ResolvedGroupLink.FeedLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupExhibitorLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupPeopleLink
import t10.DeepLinkTarget.ResolvedGroupLink.ResolvedGroupKind.ResolvedGroupPlanningLink
import t10.DeepLinkTarget.ResolvedLinkKind.ResolvedSlugLink

/**
 * Written from its caller (CommunityUrlResolver): a community link's entity (path
 * segment 2) and the segments after it, to its target. Hands on to the app's universal link
 * grammar (`app.deeplink.LinkResolver`) and keeps the targets a community link can open.
 */
class LinkResolver(private val linkResolver: UniversalLinkResolver) {

    fun resolve(linkEntity: String, segments: List<String>): NavigationTarget? =
        linkResolver.resolveNavigation(linkEntity, segments.firstOrNull())?.toTarget()
            ?: segments.firstOrNull()?.let { id ->
                // The universal grammar reads absolute indexes: the id is segment 3.
                linkResolver.resolveView(linkEntity, id, { null }, { segments.getOrNull(it - 3) })?.toTarget()
            }

    private fun ResolveNavigation.toTarget(): NavigationTarget = when (this) {
        ResolveNavigation.Contacts -> NavigationTarget.ScreenRedirection.ContactsScreen
        ResolveNavigation.MyProfile -> NavigationTarget.ScreenRedirection.ProfileScreen
        ResolveNavigation.MySchedule -> NavigationTarget.ScreenRedirection.ScheduleScreen
        is ResolveNavigation.MyBookmarks -> NavigationTarget.ScreenRedirection.BookmarksScreen(type)
    }

    private fun DeepLinkTarget.toTarget(): NavigationTarget? = when (this) {
        is ResolvedGroupPlanningLink -> NavigationTarget.ViewTarget.SessionsView(viewId)
        is ResolvedGroupPeopleLink -> NavigationTarget.ViewTarget.PeopleView(viewId)
        is ResolvedGroupExhibitorLink -> NavigationTarget.ViewTarget.BravanoView(viewId)
        is FeedLink -> NavigationTarget.ViewTarget.FeedView(viewId, channelId)
        is ResolvedSlugLink -> NavigationTarget.SessionRedirection.Session(slug)
        else -> null
    }
}
