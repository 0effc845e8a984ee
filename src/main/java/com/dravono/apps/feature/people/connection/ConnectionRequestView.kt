/*
 * Draws the connection request screen: a message field with suggestions and a length cap, a
 * connect button, and an optional meeting button. The draft message lives only in this composable
 * and is handed to onConnectClicked when connect is tapped. The meeting button's form follows the
 * ActionState the caller passes in, and the caller owns both callbacks.
 */
package com.dravono.apps.feature.people.connection

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.button.ButtonSize
import app.button.FilledButton
import app.button.OutlinedButton
import com.dravono.apps.core.ui.base.ResourceIds
import kotlinx.collections.immutable.ImmutableList
import textarea.TextAreaWithSuggestions
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
internal fun ConnectionRequestView(
    meetingInsteadButtonState: ActionState,
    messageSuggestion: ImmutableList<String>,
    onConnectClicked: (message: String) -> Unit,
    onMeetingClicked: () -> Unit,
) {
  // rememberSaveable keeps the draft through recomposition and activity recreation such as
  // rotation. The draft starts empty, so connect can be tapped with an empty message.
  var message by rememberSaveable { mutableStateOf("") }

  Surface(modifier = Modifier.fillMaxSize()) {
    // The insets and IME padding come after verticalScroll, so they pad the scrolled content and
    // the buttons can be scrolled above the keyboard and the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
            .imePadding()
            .padding(Spacing.space16),
        verticalArrangement = Arrangement.spacedBy(Spacing.space16),
    ) {
      // Input is cut to MAX_MESSAGE_LENGTH on every change. Pasting 1200 characters into an empty
      // field keeps the first 1000, and the helper text then shows 1000 against the same limit.
      TextAreaWithSuggestions(
          value = message,
          placeholder = stringResource(ResourceIds.messagePlaceholder),
          label = stringResource(ResourceIds.messageLabel),
          helperText = stringResource(ResourceIds.messageLengthCounter, message.length, MAX_MESSAGE_LENGTH),
          suggestions = messageSuggestion,
          onValueChange = { message = it.take(MAX_MESSAGE_LENGTH) },
      )

      FilledButton(
          modifier = Modifier.fillMaxWidth(),
          text = stringResource(ResourceIds.connectButtonText),
          size = ButtonSize.Medium,
          onClick = { onConnectClicked(message) },
      )

      // Disabled carries a string resource id that explains why meeting is unavailable. Hidden
      // draws nothing, which leaves only the connect button.
      when (meetingInsteadButtonState) {
        ActionState.Enabled -> MeetingInsteadButton(enabled = true, onClick = onMeetingClicked)
        is ActionState.Disabled ->
            MeetingInsteadButtonDisabledWithExplanation(
                explanation = meetingInsteadButtonState.message
            )

        ActionState.Hidden -> Unit
      }
    }
  }
}

/**
 * The truncation and the helper counter share this constant, so the limit shown matches the limit
 * enforced.
 */
private const val MAX_MESSAGE_LENGTH = 1000

@Composable
private fun MeetingInsteadButton(enabled: Boolean, onClick: () -> Unit) {
  OutlinedButton(
      modifier = Modifier.fillMaxWidth(),
      text = stringResource(ResourceIds.meetingInsteadButtonText),
      enabled = enabled,
      size = ButtonSize.Medium,
      onClick = onClick,
  )
}

/**
 * Shows the meeting button greyed out with a centred caption below it. The button gets enabled =
 * false, so it is given a no-op click handler.
 */
@Composable
private fun MeetingInsteadButtonDisabledWithExplanation(@StringRes explanation: Int) {
  Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(Spacing.spacingUnit),
  ) {
    MeetingInsteadButton(
        enabled = false,
        onClick = {},
    )

    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(explanation),
        color = AppTheme.colors.textSecondary,
        textAlign = TextAlign.Center,
        style = Typography.CaptionStyles.caption,
    )
  }
}
