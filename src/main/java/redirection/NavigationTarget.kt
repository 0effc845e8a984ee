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
        /** The view's id among the community's views (the deep-link view model looks it up). */
        abstract val viewId: String

        data class SessionsView(override val viewId: String) : ViewTarget()

        data class PeopleView(override val viewId: String) : ViewTarget()

        data class BravanoView(override val viewId: String) : ViewTarget()

        data class FeedView(override val viewId: String, val channelId: String?) : ViewTarget()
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
