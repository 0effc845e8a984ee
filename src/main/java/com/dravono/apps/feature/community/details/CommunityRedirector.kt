/*
 * Turns community redirection targets into navigation. A session redirection becomes an activity
 * Intent, built by the injected ActivityIntentFactory and started at once. A screen redirection is
 * mapped to a NavigationResult that wraps a profile action. The class keeps no state, and each
 * call works only from its arguments.
 */
package com.dravono.apps.feature.community.details

import android.content.Context
import android.content.Intent
import app.community.params.ActivityIntentFactory
import app.community.params.ProfileAction as NavigationDestination
import app.community.params.ProfileAction.OpenMyBookmarks as OpenBookmarks
import app.community.params.ProfileAction.OpenMyContacts as OpenContacts
import app.community.params.ProfileAction.OpenMyProfile as OpenProfile
import app.community.params.ProfileAction.OpenMySchedule as OpenSchedule
import app.community.params.NavigationResult
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext
import redirection.NavigationTarget
import redirection.NavigationTarget.ScreenRedirection.BookmarksScreen
import redirection.NavigationTarget.ScreenRedirection.ContactsScreen
import redirection.NavigationTarget.ScreenRedirection.ProfileScreen
import redirection.NavigationTarget.ScreenRedirection.ScheduleScreen
import redirection.NavigationTarget.SessionRedirection
import redirection.NavigationTarget.SessionRedirection.Session
import redirection.ScheduleType

class CommunityRedirector(private val navigator: ActivityIntentFactory) {

    /**
     * The intent is built and then started on the given context, so it needs a context able to
     * start activities.
     */
    fun redirect(
            context: Context,
            contentContext: ContentContext.Community,
            redirection: SessionRedirection
    ) {
        val intent = createIntent(context, contentContext, redirection)
        context.startActivity(intent)
    }

    /**
     * Null input gives null; otherwise the redirection is translated by toDestination and wrapped
     * in a NavigationResult.
     */
    fun toNavigationResult(screenRedirection: NavigationTarget.ScreenRedirection?): NavigationResult? {
        val result = screenRedirection?.let { NavigationResult(it.toDestination()) }
        return result
    }

    /**
     * The when has no else branch, so it must cover every screen kind. The schedule screen always
     * opens MY_SCHEDULE, and bookmarks pass on the redirection's tabView.
     */
    private fun NavigationTarget.ScreenRedirection.toDestination(): NavigationDestination = when (this) {
        is ProfileScreen -> OpenProfile
        is ContactsScreen -> OpenContacts
        is ScheduleScreen -> OpenSchedule(ScheduleType.MY_SCHEDULE)
        is BookmarksScreen -> OpenBookmarks(tabView)
    }

    /**
     * The session opens inside a Community session context tied to this community's id, with the
     * default bookmark source. Session is the only case handled, so any new SessionRedirection
     * subtype would need a branch here.
     */
    private fun createIntent(context: Context, contentContext: ContentContext.Community, redirection: SessionRedirection): Intent = when (redirection) {
        is Session -> navigator.createSessionIntent(context, redirection.sessionId,
               SessionContext.Community(contentContext.communityId, BookmarkState.DefaultSource)
        )
    }
}
