package roundtable

import app.schedule.program.ProgramRelatedButtonData
import app.schedule.program.RoundtableComponent2
import app.sessions.SessionAction
import app.sessions.SessionButtons
import app.videocall.StageType
import bookmark.BookmarkStateResolver
import discussion.Discussion2

/**
 * A roundtable session's buttons: joining the roundtable leads when the user may join it (audio
 * only for an audio stage), the bookmark and discussion buttons as for other sessions. Written
 * from its caller, `SessionButtonsFactory`.
 */
class RoundtableSessionButtonResolver(
    private val bookmarkStateResolver: BookmarkStateResolver,
) {
    fun resolve(
        forceAllowBookmarkChange: Boolean,
        discussion: Discussion2?,
        programRelatedButtonData: ProgramRelatedButtonData,
        roundTable: RoundtableComponent2,
    ): SessionButtons {
        val buttons = bookmarkStateResolver.resolve(forceAllowBookmarkChange, discussion, programRelatedButtonData)
        if (!roundTable.canJoin) return buttons
        return SessionButtons(
            mainAction = SessionAction.JoinRoundtableAction(audioOnly = roundTable.callType == StageType.ROUNDTABLE_AUDIO),
            discussionAction = (buttons.mainAction as? SessionAction.DiscussionAction) ?: buttons.discussionAction,
            bookmarkAction = (buttons.mainAction as? SessionAction.BookmarkAction) ?: buttons.bookmarkAction,
        )
    }
}
