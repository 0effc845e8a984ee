/*
 * Toggling needs bookmarking to be permitted or forced, and also needs free seats or an existing
 * bookmark.
 */
package bookmark

import app.schedule.program.ProgramRelatedButtonData

class BookmarkToggleEvaluator {
    fun canToggleBookmark(
        forceAllowBookmarkChange: Boolean,
        program: ProgramRelatedButtonData,
    ) = (forceAllowBookmarkChange || program.canBookmark) && (program.seatsInfo.isAvailable || program.bookmarked)
}
