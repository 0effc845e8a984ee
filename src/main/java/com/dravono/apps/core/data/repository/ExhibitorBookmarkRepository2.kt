/*
 * Contract for bookmarking an exhibitor in a given BookmarkContext, suspending until the resulting
 * ExhibitorBookmarkState is returned.
 */
package com.dravono.apps.core.data.repository

import app.exhibitor.BookmarkContext
import app.exhibitor.ExhibitorBookmarkState

public interface ExhibitorBookmarkRepository2 {

    public suspend fun bookmarkExhibitor(
        exhibitorId: String,
        bookmarkContext: BookmarkContext,
    ): ExhibitorBookmarkState
}
