/*
 * Chooses one navigation target from the deep-link arguments by taking the first non-null id in a
 * fixed priority order, and returns null when no id is set.
 */
package com.dravono.apps.feature.community.details

import redirection.NavigationTarget

class DeepLinkRedirectionMapper {

    fun toRedirection(args: CommunityDeepLinkFragmentArgs): NavigationTarget? {
        val sessionsViewId = args.sessionsViewId
        val sessionId = args.sessionId
        val peopleViewId = args.peopleViewId
        val bravanoViewId = args.bravanoViewId
        val feedViewId = args.feedViewId
        val feedChannelId = args.feedChannelId
        // Order matters here: if both sessionsViewId and sessionId are set, only the sessions view
        // opens. feedChannelId is used only together with feedViewId, and it may be null there.
        return when {
            sessionsViewId != null -> NavigationTarget.ViewTarget.SessionsView(sessionsViewId)
            sessionId != null -> NavigationTarget.SessionRedirection.Session(sessionId)
            peopleViewId != null -> NavigationTarget.ViewTarget.PeopleView(peopleViewId)
            bravanoViewId != null -> NavigationTarget.ViewTarget.BravanoView(bravanoViewId)
            feedViewId != null -> NavigationTarget.ViewTarget.FeedView(feedViewId, feedChannelId)
            else -> null
        }
    }
}
