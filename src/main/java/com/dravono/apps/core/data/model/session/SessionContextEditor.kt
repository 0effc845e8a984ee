package com.dravono.apps.core.data.model.session

import com.dravono.apps.core.data.model.BookmarkState

/**
 * Gives a session's context the bookmark the server last reported, keeping its event or community.
 */
class SessionContextEditor {

    fun applyBookmark(isBookmarked: Boolean, sessionContext: SessionContext): SessionContext {
        val bookmark = BookmarkState.Available.Bookmarked(isBookmarked)
        return when (sessionContext) {
            is SessionContext.Event -> sessionContext.copy(bookmark = bookmark)
            is SessionContext.Community -> sessionContext.copy(bookmark = bookmark)
        }
    }
}
