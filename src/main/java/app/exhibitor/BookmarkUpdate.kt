/*
 * Models a bookmark state change that applies either to a community or to an event.
 */
package app.exhibitor

import com.dravono.apps.core.data.model.BookmarkState as Bookmark

sealed class BookmarkUpdate {
    abstract val bookmark: Bookmark

    /**
     * The event id is optional here and defaults to null.
     */
    data class Community(
        val eventId: String? = null,
        override val bookmark: Bookmark,
        val communityId: String,
    ) : BookmarkUpdate()

    data class Event(
        val eventId: String,
        override val bookmark: Bookmark,
    ) : BookmarkUpdate()
}
