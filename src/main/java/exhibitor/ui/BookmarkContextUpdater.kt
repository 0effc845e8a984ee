/*
 * Returns a copy of a bookmark update whose bookmark is replaced by an available, bookmarked-flag
 * state, keeping the community or event fields it had.
 */
package exhibitor.ui

import app.exhibitor.BookmarkUpdate
import com.dravono.apps.core.data.model.BookmarkState

class BookmarkContextUpdater {

    fun withBookmark(bookmarked: Boolean, context: BookmarkUpdate): BookmarkUpdate {
        val bookmark = BookmarkState.Available.Bookmarked(bookmarked)
        return when (context) {
            is BookmarkUpdate.Community -> context.copy(bookmark = bookmark)
            is BookmarkUpdate.Event -> context.copy(bookmark = bookmark)
        }
    }
}
