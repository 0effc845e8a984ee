/*
 * Records whether one exhibitor is bookmarked, and whether that applies to a community or to an
 * event.
 */
package app.exhibitor

data class ExhibitorBookmarkState(
    val exhibitorId: String,
    val isBookmarked: Boolean,
    val bookmarkContext: BookmarkContext,
)
