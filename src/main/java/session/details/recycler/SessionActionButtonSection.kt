/*
 * Draws the action buttons in a full-width column with space8 between them. It draws a filled
 * button for the main action, if there is one, and then an outlined button for each of the
 * discussion and bookmark actions that are present. Each button gets its click and its label from
 * two private helpers that switch on the action's type, so any slot can hold any kind of action.
 * Only bookmark actions can be disabled, through changeAllowed; every other kind stays enabled.
 */
package session.details.recycler

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonSize
import app.button.FilledButton
import app.button.OutlinedButton
import app.sessions.ButtonType
import app.sessions.SessionAction
import app.sessions.SessionButtons
import app.theme.Spacing
import sessions.R

/**
 * The session summary's buttons: its main action (filled), then the discussion and the bookmark
 * (outlined) when the resolver gives them. Written from its caller, `SummarySectionViewHolder`.
 */
@Composable
fun SessionActionButtonSection(
    actionButtons: SessionButtons,
    onBookmarkToggle: () -> Unit,
    onLiveDiscussionClicked: () -> Unit,
    onRoundTableClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.space8)) {
        // A null mainAction leaves out the filled button only; the outlined buttons below are
        // drawn either way.
        actionButtons.mainAction?.let { action ->
            FilledButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = clickOf(action, onBookmarkToggle, onLiveDiscussionClicked, onRoundTableClick),
                text = labelOf(action),
                enabled = action !is SessionAction.BookmarkAction || action.changeAllowed,
                size = ButtonSize.Large,
            )
        }
        // listOfNotNull drops absent actions, so zero, one or two outlined buttons appear, with
        // discussion always above bookmark.
        listOfNotNull(actionButtons.discussionAction, actionButtons.bookmarkAction).forEach { action ->
            OutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = clickOf(action, onBookmarkToggle, onLiveDiscussionClicked, onRoundTableClick),
                text = labelOf(action),
                enabled = action !is SessionAction.BookmarkAction || action.changeAllowed,
                size = ButtonSize.Large,
            )
        }
    }
}

/**
 * The when has no else branch, so adding a SessionAction subtype stops this from compiling until
 * it is mapped to one of the three callbacks.
 */
private fun clickOf(action: SessionAction, onBookmark: () -> Unit, onDiscussion: () -> Unit, onRoundtable: () -> Unit): () -> Unit =
    when (action) {
        is SessionAction.BookmarkAction -> onBookmark
        is SessionAction.DiscussionAction -> onDiscussion
        is SessionAction.JoinRoundtableAction -> onRoundtable
    }

@Composable
private fun labelOf(action: SessionAction): String = when (action) {
    is SessionAction.BookmarkAction -> when {
        // The checked state wins over labelType. A checked bookmark shows session_bookmarked
        // whatever its labelType is, while an unchecked one picks its string by labelType and
        // falls back to session_bookmark.
        action.checked -> stringResource(R.string.session_bookmarked)
        action.labelType == ButtonType.Reserve -> stringResource(R.string.session_reserve)
        action.labelType == ButtonType.AddToSchedule -> stringResource(R.string.session_add_to_schedule)
        else -> stringResource(R.string.session_bookmark)
    }
    is SessionAction.DiscussionAction -> action.label ?: stringResource(R.string.session_discussion)
    is SessionAction.JoinRoundtableAction -> stringResource(R.string.session_join_roundtable)
}
