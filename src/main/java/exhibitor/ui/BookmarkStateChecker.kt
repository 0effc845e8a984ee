/*
 * Decides whether a stored exhibitor bookmark state belongs to a given exhibitor. The ids must be
 * equal and the bookmark context must match: a community context for community exhibitors, or the
 * same event id for event exhibitors. One entry point covers list models and the other covers raw
 * exhibitors.
 */
package exhibitor.ui

import app.exhibitor.BookmarkContext
import app.exhibitor.BookmarkUpdate
import app.exhibitor.Exhibitor
import app.exhibitor.ExhibitorBookmarkState

object BookmarkStateChecker {

    private fun BookmarkUpdate.matchesContext(bookmarkContext: BookmarkContext): Boolean = when (this) {
        is BookmarkUpdate.Community -> bookmarkContext is BookmarkContext.CommunityContext
        is BookmarkUpdate.Event -> bookmarkContext is BookmarkContext.EventContext && this.eventId == bookmarkContext.eventId
    }

    private fun Exhibitor.matchesExhibitorContext(bookmarkContext: BookmarkContext): Boolean = when (this) {
        is Exhibitor.ExhibitorWithoutEvent -> bookmarkContext == BookmarkContext.CommunityContext
        is Exhibitor.ExhibitorWithEventEntry -> bookmarkContext is BookmarkContext.EventContext && this.entry.eventId == bookmarkContext.eventId
    }

    /**
     * Example: a model with id 7 and Event(eventId = 3) matches state (7, EventContext(3)) but not
     * EventContext(4) or CommunityContext.
     */
    fun matchesBookmark(exhibitor: ExhibitorModel, bookmarkState: ExhibitorBookmarkState): Boolean =
            exhibitor.id == bookmarkState.exhibitorId && exhibitor.context.matchesContext(bookmarkState.bookmarkContext)

    fun matchesExhibitorBookmark(exhibitor: Exhibitor, bookmarkState: ExhibitorBookmarkState): Boolean =
            exhibitor.basic.id == bookmarkState.exhibitorId && exhibitor.matchesExhibitorContext(bookmarkState.bookmarkContext)
}
