/*
 * Decides whether a program row shows a bookmark control. The program's bookmark state must be
 * available, the program must be either already bookmarked or bookmarkable, and its format must
 * allow bookmarking. Only on-demand programs always pass the format check; every other format
 * passes only while the session is still available.
 */
package com.dravono.apps.core.ui.adapter.program.bookmark

import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.BookmarkStateMapper
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import app.listing.Program

object BookmarkVisibilityChecker {

    fun shouldShowBookmark(item: Program): Boolean {
        // A default-source state returns false at once, before bookmarkability or format are
        // checked.
        val bookmarkAvailableState = item.sessionContext.bookmark.toBookmarkAvailableState() ?: return false
        val isRelevantForDisplay = BookmarkStateMapper.isBookmarked(bookmarkAvailableState) || item.isBookmarkable
        return isBookmarkableFormat(item) && isRelevantForDisplay
    }

    private fun BookmarkState.toBookmarkAvailableState(): BookmarkState.Available? =
        when (this) {
            BookmarkState.DefaultSource -> null
            is BookmarkState.Available -> this
        }

    private fun isBookmarkableFormat(item: Program): Boolean =
        when (item.format) {
            ProgramFormat.ON_DEMAND -> true
            ProgramFormat.LIVE_STREAM,
            ProgramFormat.PHYSICAL,
            ProgramFormat.PRE_RECORDED,
            ProgramFormat.ROUNDTABLE,
            ProgramFormat.UNKNOWN,
            -> item.isSessionStillAvailable
        }
}
