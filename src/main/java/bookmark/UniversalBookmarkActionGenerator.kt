/*
 * Builds the optional bookmark action for a program. No action is made when the program is neither
 * bookmarked nor toggleable, or when a program that is not on demand has already ended. Otherwise
 * the action carries the current checked state and whether a change is allowed. Its label type is
 * plain Bookmark for on-demand programs, or comes from SeatsInfoMapper's reading of seat
 * availability.
 */
package bookmark

import app.listing.SessionAvailability
import app.schedule.program.ProgramRelatedButtonData
import app.sessions.ButtonType
import app.sessions.SeatsInfoMapper
import app.sessions.SessionAction
import com.dravono.apps.core.common.DateUtils
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import java.time.ZonedDateTime

class UniversalBookmarkActionGenerator(
    private val seatsToBookmarkTypeConverter: SeatsInfoMapper,
) {
    private fun isBookmarkAvailable(
        format: ProgramFormat,
        endDateTime: ZonedDateTime,
    ): Boolean =
        when (format) {
            // For ON_DEMAND the end time is not checked, so the bookmark stays available.
            ProgramFormat.ON_DEMAND -> true
            else -> DateUtils.isEndingAfterNow(endDateTime)
        }

    private fun resolveBookmarkType(
        format: ProgramFormat,
        seatsInfo: SessionAvailability,
    ): ButtonType =
        when (format) {
            ProgramFormat.ON_DEMAND -> ButtonType.Bookmark
            else -> seatsToBookmarkTypeConverter.toButtonType(seatsInfo)
        }

    fun createBookmarkAction(
        program: ProgramRelatedButtonData,
        canToggleBookmark: Boolean,
    ): SessionAction.BookmarkAction? =
        when {
            (program.bookmarked || canToggleBookmark).not() -> null
            isBookmarkAvailable(program.format, program.endDateTime).not() -> null
            else ->
                SessionAction.BookmarkAction(
                    checked = program.bookmarked,
                    changeAllowed = canToggleBookmark,
                    labelType = resolveBookmarkType(program.format, program.seatsInfo),
                )
        }
}
