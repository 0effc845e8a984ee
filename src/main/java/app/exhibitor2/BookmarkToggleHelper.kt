/*
 * Checks and flips bookmark states before a toggle is applied.
 */
package app.exhibitor2

import com.dravono.apps.core.data.model.BookmarkState

object BookmarkToggleHelper {

    /**
     * Throws IllegalStateException through error() for DefaultSource, so callers must reach toggle
     * only when bookmarking is available.
     */
    fun requireAvailable(bookmarkState: BookmarkState): BookmarkState.Available = when (bookmarkState) {
        is BookmarkState.Available -> bookmarkState
        BookmarkState.DefaultSource -> error("Toggle should not be called when bookmark state is unavailable")
    }

    /**
     * Bookmarked(true) becomes Bookmarked(false) and back again, while Idle is returned as is, so
     * toggling it changes nothing.
     */
    fun toggle(state: BookmarkState.Available): BookmarkState.Available = when (state) {
        is BookmarkState.Available.Bookmarked -> BookmarkState.Available.Bookmarked(
            !state.isBookmarked,
        )

        BookmarkState.Available.Idle -> state
    }
}
