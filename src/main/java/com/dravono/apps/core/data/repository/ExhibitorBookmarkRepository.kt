/*
 * Routes an exhibitor bookmark toggle to the ExhibitorRepository method for the context's level
 * and returns the resulting state unchanged. It implements ExhibitorBookmarkRepository2 and keeps
 * no state of its own.
 */
package com.dravono.apps.core.data.repository

import app.exhibitor.BookmarkContext
import app.exhibitor.ExhibitorBookmarkState

class ExhibitorBookmarkRepository(
    private val exhibitorRepository: ExhibitorRepository,
) : ExhibitorBookmarkRepository2 {

    override suspend fun bookmarkExhibitor(
        exhibitorId: String,
        bookmarkContext: BookmarkContext,
    ): ExhibitorBookmarkState {

        // CommunityContext is matched by equality, EventContext by type so its eventId can be
        // passed on.
        return when (bookmarkContext) {
            BookmarkContext.CommunityContext -> {
                exhibitorRepository.toggleBookmarkExhibitorOnCommunityLevel(exhibitorId)
            }

            is BookmarkContext.EventContext -> {
                exhibitorRepository.toggleBookmarkExhibitorOnEventLevel(exhibitorId, bookmarkContext.eventId)
            }
        }
    }
}
