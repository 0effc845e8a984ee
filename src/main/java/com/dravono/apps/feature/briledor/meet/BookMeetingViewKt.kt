/*
 * Renders a scrollable meeting-booking form with rows for participants, date/time and place, an
 * optional time-conflict block, a description and message section, and a bottom button that
 * submits both texts. The outer composable owns the description and message text as saveable state
 * and passes values and setters down. The section composable keeps its own saveable visibility
 * pair, which decides whether each text appears as a summary row, an editable text area, or (for
 * the message) an add button. Text areas take focus when they appear and cut input to 1000
 * characters.
 */
package com.dravono.apps.feature.briledor.meet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravono.apps.core.common.capitalizeFirst
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.briledor.meet.conflict.MeetingTimeConflictsContent
import com.dravono.apps.feature.briledor.meet.conflict.TimeConflictsComponent
import com.dravono.apps.feature.briledor.meet.slotpicker.SlotPicker
import kotlinx.collections.immutable.ImmutableList
import lt.BookmarkResources
import textarea.TextArea
import textarea.TextAreaWithSuggestions
import app.button.ButtonSize
import app.button.OutlinedButton
import app.button.FilledButton
import app.theme.Spacing
import app.theme.DravonoTheme
import composeui.Edge
import composeui.singleEdgeBorder

@Composable
fun BookMeetingView(
    dateTime: String,
    participants: String,
    place: String,
    description: String?,
    messageSuggestions: ImmutableList<String>,
    timeConflicts: MeetingTimeConflictsContent,
    onEditDataTimeClick: () -> Unit,
    onEditParticipantsClick: (() -> Unit)?,
    onEditPlaceClick: () -> Unit,
    onRequestMeetingClick: (description: String, message: String) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Not keyed, so the typed message survives recomposition and configuration changes until the
    // composable leaves the screen.
    val messageState = rememberSaveable { mutableStateOf("") }
    // Keyed on the incoming description, so a different value from the caller replaces any local
    // edits; a null description starts as an empty string.
    val descriptionState = rememberSaveable(description) { mutableStateOf(description.orEmpty()) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonoTheme.colors.background)
            .verticalScroll(scrollState)
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
        verticalArrangement = Arrangement.Top,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.contentSpacing),
            verticalArrangement = Arrangement.spacedBy(Spacing.contentSpacing),
        ) {
            // The nullable participants callback is handed to the row unchanged.
            SlotPicker(
                BookmarkResources.participantsIcon,
                participants,
                ResourceIds.participantsButtonLabel,
                onEditParticipantsClick,
            )

            SlotPicker(
                BookmarkResources.dateTimeIcon,
                dateTime,
                ResourceIds.editLabel,
                onEditDataTimeClick,
            )

            // The conflict block is composed only when the conflicts state reports content;
            // otherwise nothing takes its place.
            if (timeConflicts.hasContent) {
                TimeConflictsComponent(state = timeConflicts)
            }

            SlotPicker(
                BookmarkResources.placeIcon,
                place,
                ResourceIds.editLabel,
                onEditPlaceClick,
            )

            // The section only renders and reports changes; the text itself lives in the two
            // states above, which is what the submit button reads.
            MeetingDescriptionAndMessageView(
                description = descriptionState.value,
                message = messageState.value,
                messageSuggestions = messageSuggestions,
                onDescriptionChange = { descriptionState.value = it },
                onMessageChanged = { messageState.value = it },
            )
        }

        // Fills leftover height so the button bar sits below the form content.
        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(DravonoTheme.colors.surface)
                .singleEdgeBorder(1.dp, DravonoTheme.colors.divider, Edge.Top)
                .padding(Spacing.contentSpacing),
        ) {
            // The click lambda reads both states at tap time, so the latest edits are submitted
            // even though the button itself never displays them.
            FilledButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(ResourceIds.requestMeetingLabel).capitalizeFirst(),
                size = ButtonSize.Medium,
                onClick = {
                    onRequestMeetingClick(descriptionState.value, messageState.value)
                },
            )
        }
    }
}

@Composable
private fun MeetingDescriptionAndMessageView(
    description: String,
    message: String,
    messageSuggestions: ImmutableList<String>,
    onDescriptionChange: (String) -> Unit,
    onMessageChanged: (String) -> Unit,
) {
    // Starts with the description open for editing and the message collapsed to an add button;
    // kept across configuration changes with the text states.
    val slotState = rememberSaveable {
        mutableStateOf(
            DescriptionAndMessageViewVisibilityStates(
                descriptionVisibilityState = DescriptionVisibilityState.ExpandedInputFiled,
                messageVisibilityState = MessageInputState.ShowAddMessageButton,
            ),
        )
    }

    // The summary row falls back to a placeholder string when the description is blank, and its
    // button label switches between add and edit.
    if (slotState.value.descriptionVisibilityState is DescriptionVisibilityState.ShowDescription) {
        SlotPicker(
            ImageResources.descriptionIcon,
            description.ifBlank { stringResource(ResourceIds.descriptionPlaceholder) },
            descriptionButtonTextRes(description),
        ) {
            // Tapping the description row opens its text area and collapses the message: to a
            // summary row if it has non-blank text, else to the add button. For example, a message
            // of "Hi" gives ShowMessage, while "   " gives ShowAddMessageButton.
            slotState.value = DescriptionAndMessageViewVisibilityStates(
                descriptionVisibilityState = DescriptionVisibilityState.ExpandedInputFiled,
                messageVisibilityState = if (message.isBlank()) {
                    MessageInputState.ShowAddMessageButton
                } else {
                    MessageInputState.ShowMessage
                },
            )
        }
    }

    if (slotState.value.messageVisibilityState is MessageInputState.ShowMessage) {
        SlotPicker(
            BookmarkResources.messageIcon,
            message,
            ResourceIds.editLabel,
        ) {
            // Opening the message editor collapses the description to its summary row, so the
            // transitions in this composable never leave both text areas open at once.
            slotState.value = DescriptionAndMessageViewVisibilityStates(
                descriptionVisibilityState = DescriptionVisibilityState.ShowDescription,
                messageVisibilityState = MessageInputState.ExpandedInputFiled,
            )
        }
    }

    // Only the branch for the currently expanded field composes a text area.
    if (slotState.value.descriptionVisibilityState is DescriptionVisibilityState.ExpandedInputFiled) {
        DescriptionTextArea(
            description = description,
            onDescriptionChange = onDescriptionChange,
        )
    }

    if (slotState.value.messageVisibilityState is MessageInputState.ExpandedInputFiled) {
        MessageTextAreaWithSuggestions(
            message = message,
            messageSuggestions = messageSuggestions,
            onMessageChanged = onMessageChanged,
        )
    }

    if (slotState.value.messageVisibilityState is MessageInputState.ShowAddMessageButton) {
        AddChatMessageButton {
            // Same transition as tapping the message row: the message editor opens and the
            // description collapses.
            slotState.value = DescriptionAndMessageViewVisibilityStates(
                descriptionVisibilityState = DescriptionVisibilityState.ShowDescription,
                messageVisibilityState = MessageInputState.ExpandedInputFiled,
            )
        }
    }
}

@Suppress("LongMethod")
@Composable
private fun MessageTextAreaWithSuggestions(
    message: String,
    messageSuggestions: ImmutableList<String>,
    onMessageChanged: (String) -> Unit,
) {
    // Remembered so the same requester stays attached to the text area across recompositions.
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so focus is requested once each time this area enters composition, which
    // happens on every switch into the message editor.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The counter shows the current length against 1000. Because every change is cut with
    // take(1000) before it is reported, pasting 1200 characters stores only the first 1000 and the
    // counter reads 1000.
    TextAreaWithSuggestions(
        modifier = Modifier.focusRequester(focusRequester),
        label = stringResource(ResourceIds.messageLabel),
        placeholder = stringResource(ResourceIds.messageHint),
        value = message,
        helperText = stringResource(
            ResourceIds.charCounterFormat,
            message.length,
            1000,
        ),
        suggestions = messageSuggestions,
        onValueChange = { newMessage ->
            // Text beyond 1000 characters is cut off
            onMessageChanged(newMessage.take(1000))
        },
    )
}

@Suppress("LongMethod")
@Composable
private fun DescriptionTextArea(
    description: String,
    onDescriptionChange: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }

    // As with the message editor, focus moves here each time the description area is composed
    // again.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Mirrors the message editor without suggestions, using the same 1000-character limit and
    // counter format.
    TextArea(
        modifier = Modifier.focusRequester(focusRequester),
        hint = stringResource(ResourceIds.descriptionHint),
        text = description,
        label = stringResource(ResourceIds.descriptionLabel),
        supportingText = stringResource(
            ResourceIds.charCounterFormat,
            description.length,
            1000,
        ),
        onValueChange = { newMessage ->
            // Text beyond 1000 characters is cut off
            onDescriptionChange(newMessage.take(1000))
        },
    )
}

/**
 * Small outlined button with an icon; its only job is to forward the click that opens the message
 * editor.
 */
@Composable
private fun AddChatMessageButton(
    onClick: () -> Unit,
) = OutlinedButton(
    onClick = onClick,
    text = stringResource(ResourceIds.addChatMessageLabel),
    size = ButtonSize.Small,
    icon = ImageResources.addChatMessageIcon,
)

/**
 * Whitespace-only text counts as blank, so "  " yields the add label while any visible character
 * yields the edit label.
 */
private fun descriptionButtonTextRes(meetingDescription: String): Int {
    if (meetingDescription.isBlank()) {
        return ResourceIds.addLabel
    }
    return ResourceIds.editLabel
}
