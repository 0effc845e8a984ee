/*
 * Decides whether a session's details show a rating section and fills it from any existing
 * evaluation.
 */
package sessions.details.mapper

import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.feature.sessions.details.RatingSection
import java.time.ZonedDateTime
import session.RatingEvaluation

class RatingSectionMapper(
  private val dateProvider: DateProvider,
) {

    private fun hasStarted(sessionStartData: ZonedDateTime): Boolean {
        // isAfter is strict, so at exactly the start time the session has not started yet.
        return dateProvider.now().isAfter(sessionStartData)
    }

    private fun isBookmarked(state: BookmarkState): Boolean {
        return state.isBookmarked()
    }

    private fun isRatedOrBookmarked(
      bookmarkState: BookmarkState,
      evaluation: RatingEvaluation?,
    ) = isBookmarked(bookmarkState) || evaluation?.grade != null

    fun toRatingSection(
      sessionRatable: Boolean,
      evaluation: RatingEvaluation?,
      startDateTime: ZonedDateTime,
      bookmarkState: BookmarkState,
    ): RatingSection? {
        // All three must hold: the session is ratable, it has started, and the user has bookmarked
        // it or already given a grade. A comment without a grade does not count as rated.
        return if (sessionRatable && hasStarted(startDateTime) && isRatedOrBookmarked(bookmarkState, evaluation)) {
            // Rating and comment stay null without an evaluation, e.g. a bookmarked session not
            // yet rated.
            RatingSection(
                rating = evaluation?.grade?.toFloat(),
                comment = evaluation?.comment,
            )
        } else {
            null
        }
    }

}
