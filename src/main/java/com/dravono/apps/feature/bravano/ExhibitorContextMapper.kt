/*
 * Converts an exhibitor's BookmarkUpdate into the carousel context and keeps its community or
 * event id.
 */
package com.dravono.apps.feature.bravano

import app.exhibitor.BookmarkUpdate
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext

object ExhibitorContextMapper {

    /**
     * Maps a [BookmarkUpdate] into a carousel-specific context.
     */
    fun toCarouselContext(exhibitorContext: BookmarkUpdate): ExhibitorCarouselContext {
        // The when is exhaustive over Community and Event, so a new BookmarkUpdate subtype makes
        // this stop compiling.
        return when (exhibitorContext) {
            is BookmarkUpdate.Community -> {
                ExhibitorCarouselContext.Community(exhibitorContext.communityId)
            }

            is BookmarkUpdate.Event -> {
                ExhibitorCarouselContext.Event(exhibitorContext.eventId)
            }
        }
    }

}
