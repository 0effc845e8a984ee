/*
 * Renders the profile's action buttons from the meeting qualification state and two visibility
 * flags. ProfileActionButtonSection picks one of three private layouts. Every click becomes a
 * ProfileEvent passed to the single callbacks lambda, so the caller handles all actions. The
 * meeting state decides first, and the flags only choose the buttons beside or instead of it.
 * Nothing is stored here, so each recomposition rebuilds the buttons from the current arguments.
 */
package app.people.recycler

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonSize
import app.button.FilledButton
import app.button.OutlinedButton
import app.button.OutlinedIconOnlyButton
import app.icons.BookmarkResources
import app.theme.Spacing
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.people.person.QualificationVisibility

/**
 * Example: Visible.WithSlots with showMessageAndVideoCall true gives the meeting button plus a
 * message icon, while Hidden with both flags false gives an empty column.
 */
@Composable
internal fun ProfileActionButtonSection(
    meetingButtonState: QualificationVisibility,
    showMessageAndVideoCall: Boolean,
    showConnectButton: Boolean,
    callbacks: (ProfileEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.space8)
    ) {
        // Visible is tested by type, so any of its subtypes matches, while Hidden is compared by
        // equality; a state that is neither leaves the column empty.
        if (meetingButtonState is QualificationVisibility.Visible) {
            // showMessageAndVideoCall is passed as showVideoCallButton and showConnectButton as
            // showMessageButton, so inside the helper the parameter names do not match the icons
            // they control.
            MeetingButtonWithMessageOrConnectButtonView(
                meetingButtonState = meetingButtonState,
                showVideoCallButton = showMessageAndVideoCall,
                showMessageButton = showConnectButton,
                callbacks = callbacks
            )
        } else if (meetingButtonState == QualificationVisibility.Hidden) {
            // Если meetingButtonState == Hidden, то независимо от showMessageAndVideoCall и showConnectButton,
            // приоритет у showMessageAndVideoCall. ConnectButtonView показывается только если showConnectButton == true и showMessageAndVideoCall == false.
            when {
                showMessageAndVideoCall -> {
                    MessageAndVideoCallButtonView(
                        onMessageClick = { callbacks(ProfileEvent.SendMessage) },
                        onVideoCallClick = { callbacks(ProfileEvent.VideoCall) }
                    )
                }

                showConnectButton -> {
                    ConnectButtonView(
                        onClick = { callbacks(ProfileEvent.ConnectClick) }
                    )
                }

                else -> {
                    // Ничего не отображаем, если обе кнопки скрыты
                }
            }
        }
    }
}

@Composable
private fun MeetingButtonWithMessageOrConnectButtonView(
    meetingButtonState: QualificationVisibility.Visible,
    showVideoCallButton: Boolean,
    showMessageButton: Boolean,
    callbacks: (ProfileEvent) -> Unit
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The event is chosen from meetingButtonState when the button is clicked: guest mode sends
        // RequestAuthorization instead of BookMeeting.
        FilledButton(
            text = stringResource(ResourceIds.meeting_button_label),
            onClick = {
                when (meetingButtonState) {
                    QualificationVisibility.Visible.GuestMode -> callbacks(ProfileEvent.RequestAuthorization)
                    QualificationVisibility.Visible.WithSlots -> callbacks(ProfileEvent.BookMeeting)
                }
            },
            modifier = Modifier.Companion.weight(1f),
            size = ButtonSize.Large,
            icon = BookmarkResources.primary_action_icon
        )
        // At most one icon-only button sits beside the meeting button, and the first flag wins:
        // with both flags true, the message icon appears and the connect icon does not. This flag
        // shows the message icon and sends SendMessage, not a video call.
        if (showVideoCallButton) {
            OutlinedIconOnlyButton(
                icon = BookmarkResources.message_icon,
                onClick = {
                    callbacks(ProfileEvent.SendMessage)
                },
                size = ButtonSize.Large
            )
        } else if (showMessageButton) {
            OutlinedIconOnlyButton(
                icon = BookmarkResources.connect_icon,
                onClick = {
                    callbacks(ProfileEvent.ConnectClick)
                },
                size = ButtonSize.Large
            )
        }
    }
}

@Composable
private fun MessageAndVideoCallButtonView(
    onMessageClick: () -> Unit,
    onVideoCallClick: () -> Unit
) {
    // This layout is used only when the meeting button is hidden and the message-and-video flag is
    // set.
    Row(
        modifier = Modifier.Companion.fillMaxWidth(),
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        OutlinedButton(
            modifier = Modifier.Companion.weight(1f),
            text = stringResource(ResourceIds.message_button_label),
            icon = BookmarkResources.message_icon,
            size = ButtonSize.Large,
            onClick = onMessageClick,
        )
        // Supplies the gap between the two buttons, because this Row sets no horizontal
        // arrangement.
        Spacer(modifier = Modifier.size(Spacing.space8))
        OutlinedIconOnlyButton(
            icon = ImageResources.video_call_icon,
            onClick = onVideoCallClick,
            size = ButtonSize.Large
        )
    }
}

@Composable
private fun ConnectButtonView(
    onClick: () -> Unit,
) {
    // Spans the full width as the only button, when the meeting state is Hidden and only the
    // connect flag is set.
    FilledButton(
        modifier = Modifier.Companion.fillMaxWidth(),
        text = stringResource(ResourceIds.connect_button_label),
        icon = BookmarkResources.primary_action_icon,
        size = ButtonSize.Large,
        onClick = onClick,
    )
}
