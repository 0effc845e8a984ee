/*
 * Renders the meeting header's building blocks in Compose: the invitation card that answers an
 * offer, the stack of call and discussion buttons, the manage-meeting button, and a lookup of the
 * label for each attendance feedback outcome. Each composable only draws and forwards clicks to
 * the lambdas its caller passes, holding no state of its own. The button section hands back the
 * tapped action's behavior, so the caller decides what that tap does.
 */
package app.meetings.adapter

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonSize
import app.button.FilledButton
import app.button.OutlinedButton
import app.theme.Spacing
import com.dravono.apps.R
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.widget.AcceptanceState
import com.dravono.apps.core.ui.widget.ButtonState
import feedback.JoinOutcome

/*
 * The meeting header's sections, written from their caller (`MeetingHeader`).
 */

/** The invitation's card: accept and decline while it waits, a progress while the answer is sent. */
@Composable
fun MeetingActionsAcceptOfferedContainer(
    actionsState: ButtonState,
    statusText: String?,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
) {
    // The button state picks the card's mode: Primary shows accept and decline, Loading swaps them
    // for a progress indicator while the answer is sent, and Disabled hides the controls; the
    // status label is passed through in every case.
    MeetingStatusAcceptanceComponent(
        state = when (actionsState) {
            ButtonState.Primary -> AcceptanceState.Buttons
            ButtonState.Loading -> AcceptanceState.Progress
            ButtonState.Disabled -> AcceptanceState.Hidden
        },
        label = statusText,
        onAcceptClicked = onAccept,
        onDeclineClicked = onDecline,
    )
}

/** The call button (filled or outlined as the action says) and the discussion's button. */
@Composable
fun MeetingActionButtonSection(
    actions: Actions,
    onActionClick: (MeetingAction) -> Unit,
) {
    // Buttons stack full width with a space8 gap; when both actions are null the column stays
    // empty.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.space8)) {
        actions.primaryAction?.let { action ->
            if (action.showAsFilledButton) {
                FilledButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onActionClick(action.behavior) },
                    text = action.text,
                    size = ButtonSize.Medium,
                    icon = action.drawableRes,
                )
            } else {
                OutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onActionClick(action.behavior) },
                    text = action.text,
                    size = ButtonSize.Medium,
                    icon = action.drawableRes,
                )
            }
        }
        // This button always reads the chat string and has no icon, so only the action's behavior
        // is used.
        actions.secondaryAction?.let { action ->
            OutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onActionClick(action.behavior) },
                text = stringResource(ResourceIds.chat),
                size = ButtonSize.Medium,
            )
        }
    }
}

/** Shown when the meeting has a manage link: the button that opens it. */
@Composable
fun MeetingExhibitorSupportComponent(onClick: () -> Unit) {
    OutlinedButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        text = stringResource(R.string.manageMeeting),
        size = ButtonSize.Medium,
    )
}

/**
 * Maps each of the three attendance outcomes to its label string; because the when is exhaustive,
 * a new outcome needs a new branch here.
 */
@StringRes
fun getFeedbackStringResId(feedback: JoinOutcome): Int = when (feedback) {
    JoinOutcome.JOINED_VALUABLE -> ResourceIds.attendance_feedback_joined_valuable
    JoinOutcome.JOINED_NOT_VALUABLE -> ResourceIds.attendance_feedback_joined_not_valuable
    JoinOutcome.DIDNT_HAPPEN -> ResourceIds.attendance_feedback_didnt_happen
}
