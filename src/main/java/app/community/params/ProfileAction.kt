/*
 * Lists profile-area navigation actions; the two object cases carry no data, while bookmarks and
 * schedule carry a tab type.
 */
package app.community.params

import app.community.tabs.BookmarkType
import app.community.tabs.ScheduleType

sealed class ProfileAction {
    data object OpenMyProfile : ProfileAction()

    data object OpenMyContacts : ProfileAction()

    data class OpenMyBookmarks(val tabView: BookmarkType) : ProfileAction()

    data class OpenMySchedule(val tabView: ScheduleType) : ProfileAction()
}
