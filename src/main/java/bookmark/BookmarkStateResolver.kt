/*
 * Builds the button set for a session card. It asks BookmarkToggleEvaluator whether the bookmark
 * may change, passes that answer to UniversalBookmarkActionGenerator to get an optional bookmark
 * action, and ranks it against an optional discussion action. Whichever action ranks first becomes
 * the main action and is cleared from its own slot, so it is not shown twice.
 */
package bookmark

import app.schedule.program.ProgramRelatedButtonData
import app.sessions.SessionAction
import app.sessions.SessionButtons
import com.dravono.apps.core.common.DateProvider
import discussion.Discussion2 as Discussion

class BookmarkStateResolver(
    private val dateProvider: DateProvider,
    private val universalBookmarkActionGenerator: UniversalBookmarkActionGenerator,
    private val bookmarkToggleEvaluator: BookmarkToggleEvaluator,
) {
    fun resolve(
        forceAllowBookmarkChange: Boolean,
        discussion: Discussion?,
        program: ProgramRelatedButtonData,
    ): SessionButtons {
        val canToggleBookmark = bookmarkToggleEvaluator.canToggleBookmark(forceAllowBookmarkChange, program)
        val bookmarkAction = universalBookmarkActionGenerator.createBookmarkAction(
            program = program,
            canToggleBookmark = canToggleBookmark,
        )
        // A discussion action exists only when the session has a discussion.
        val discussionAction =
            discussion
                .takeIf { it != null }
                ?.let { SessionAction.DiscussionAction(it.name) }

        // On the session's start day, or when the bookmark can't be toggled, the discussion leads;
        // otherwise the bookmark leads. listOfNotNull drops absent actions, so with no discussion
        // the bookmark is main even on the start day.
        val actions = when {
            program.startDateTime.toLocalDate() == dateProvider.now().toLocalDate() ||
                canToggleBookmark.not() -> listOfNotNull(discussionAction, bookmarkAction)
            else -> listOfNotNull(bookmarkAction, discussionAction)
        }

        // Null when both actions are absent, which leaves all three SessionButtons fields null.
        val mainAction = actions.firstOrNull()

        return SessionButtons(
            mainAction = mainAction,
            discussionAction = if (mainAction == discussionAction) null else discussionAction,
            bookmarkAction = if (mainAction == bookmarkAction) null else bookmarkAction,
        )
    }
}
