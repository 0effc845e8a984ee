package bookmark

import app.schedule.program.ProgramRelatedButtonData
import app.sessions.SessionAction
import app.sessions.SessionButtons
import com.dravono.apps.core.common.DateProvider
import discussion.Discussion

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
        // A discussion action exists only when the discussion has at least one participant.
        val discussionAction =
            discussion
                .takeIf { it?.participants?.isNotEmpty() == true }
                ?.let { SessionAction.DiscussionAction(it.label) }

        // On the session's start day, or when the bookmark can't be toggled, the discussion action
        // leads. Otherwise the bookmark action leads.
        val actions = when {
            program.startDateTime.toLocalDate() == dateProvider.now().toLocalDate() ||
                canToggleBookmark.not() -> listOfNotNull(discussionAction, bookmarkAction)
            else -> listOfNotNull(bookmarkAction, discussionAction)
        }

        // The main action is the first non-null one. The other action moves to its additional
        // slot, and if both are null every slot is null.
        val mainAction = actions.firstOrNull()

        return SessionButtons(
            main = mainAction,
            additionalDiscussion = if (mainAction == discussionAction) null else discussionAction,
            additionalBookmark = if (mainAction == bookmarkAction) null else bookmarkAction,
        )
    }
}
