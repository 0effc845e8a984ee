/*
 * Reads only whether a bookmark state is known and marked as bookmarked.
 */
package com.dravono.apps.core.data.model

object BookmarkStateMapper {
    fun isBookmarked(bookmarkState: BookmarkState): Boolean = bookmarkState.isBookmarked()
}
