package com.dravono.apps.core.data.model

/**
 * The API leaves the flag null where the item can't be bookmarked.
 */
class BookmarkApiToBookmarkStateConverter {
    fun convert(isBookmarked: Boolean?): BookmarkState =
        isBookmarked?.let { BookmarkState.Available.Bookmarked(it) } ?: BookmarkState.DefaultSource
}
