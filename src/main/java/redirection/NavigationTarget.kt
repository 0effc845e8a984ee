package redirection

import app.community.tabs.BookmarkType

/**
 * Written from its callers (CommunityUrlResolver, DeepLinkRedirectionMapper,
 * CommunityRedirector, CommunityDeepLinkRedirectResolver): where a community deep link leads.
 * The same type is named `deeplink.NavigationTarget` and `routing.NavigationTarget` (typealiases).
 */
sealed class NavigationTarget {
    /** One of the community's views, by view id. */
    sealed class ViewTarget : NavigationTarget() {
        data class SessionsView(val viewId: String) : ViewTarget()

        data class PeopleView(val viewId: String) : ViewTarget()

        data class BravanoView(val viewId: String) : ViewTarget()

        data class FeedView(val viewId: String, val channelId: String?) : ViewTarget()
    }

    /** One session, opened on its own screen. */
    sealed class SessionRedirection : NavigationTarget() {
        data class Session(val sessionId: String) : SessionRedirection()
    }

    /** One of the signed-in person's own screens. */
    sealed class ScreenRedirection : NavigationTarget() {
        data object ProfileScreen : ScreenRedirection()

        data object ContactsScreen : ScreenRedirection()

        data object ScheduleScreen : ScreenRedirection()

        data class BookmarksScreen(val tabView: BookmarkType) : ScreenRedirection()
    }
}
