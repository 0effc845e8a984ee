/*
 * Turns a ProfileAction into arguments for the me screen, converting the schedule and bookmark
 * subtypes into the matching agenda and content tab values. Every when here is an exhaustive
 * expression without an else branch, so a new enum constant or ProfileAction subtype stops
 * compilation until a branch is added.
 */
package com.dravono.apps.android.ui.main

import app.community.params.ProfileAction
import app.intents.AgendaTab
import app.intents.ContentTab
import app.community.tabs.BookmarkType
import app.community.tabs.ScheduleType
import com.dravono.apps.android.ui.me.MeFragmentArgs
import com.dravono.apps.android.ui.me.MeFragmentArgument

class ProfileActionMapper {

    private fun toBookmarkTab(tabview: BookmarkType): ContentTab = when (tabview) {
        BookmarkType.BOOKMARK_BRAVANO -> ContentTab.BOOKMARKED_BRAVANO
        BookmarkType.BOOKMARK_PRODUCTS -> ContentTab.BOOKMARKED_PRODUCTS
        BookmarkType.MY_VIDEOS -> ContentTab.MY_VIDEOS
    }

    private fun toMeTab(tabview: ScheduleType): AgendaTab = when (tabview) {
        ScheduleType.MY_SCHEDULE -> AgendaTab.MY_SCHEDULE
        ScheduleType.MY_MEETING -> AgendaTab.MY_MEETINGS
    }

    private fun toMeArgument(profileAction: ProfileAction) = when (profileAction) {
        is ProfileAction.OpenMyProfile -> MeFragmentArgument.OpenMyProfile
        is ProfileAction.OpenMyContacts -> MeFragmentArgument.OpenMyContacts
        is ProfileAction.OpenMySchedule -> MeFragmentArgument.OpenMySchedule(toMeTab(profileAction.tabView))
        is ProfileAction.OpenMyBookmarks -> MeFragmentArgument.OpenMyBookmarks(toBookmarkTab(profileAction.tabView))
    }

    /**
     * For example, OpenMyBookmarks with MY_VIDEOS becomes MeFragmentArgs wrapping
     * OpenMyBookmarks(ContentTab.MY_VIDEOS).
     */
    fun toMeNavigation(profileAction: ProfileAction) = MeFragmentArgs(toMeArgument(profileAction))
}
