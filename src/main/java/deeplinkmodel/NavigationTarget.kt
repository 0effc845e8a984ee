package deeplinkmodel

import app.community.tabs.BookmarkType

/** The signed-in person's own screens a link's entity names. */
sealed class NavigationTarget {
    sealed class ResolveNavigation : NavigationTarget() {
        data object Contacts : ResolveNavigation()

        data object MyProfile : ResolveNavigation()

        data class MyBookmarks(val type: BookmarkType) : ResolveNavigation()

        data object MySchedule : ResolveNavigation()
    }
}
