/*
 * Shows a themed alert dialog that hides itself once the user acts. The confirm button, dismiss
 * button, back press and outside tap each set visibility to false before calling the caller's
 * callback. Because visibility is remembered, the dialog stays hidden while this call stays in
 * composition.
 */
package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.theme.AppTheme

@Composable
public fun SimpleAlertDialog(
  title: String,
  message: String,
  confirmButtonText: String,
  dismissButtonText: String,
  onConfirm: () -> Unit,
  onDismiss: () -> Unit,
) {
  // Starts true, so the dialog appears on first composition without any state from the caller.
  var visible by remember { mutableStateOf(true) }

  if (visible) {
    AlertDialog(
      onDismissRequest = {
        visible = false
        onDismiss()
      },
      confirmButton = {
        ActionButton(confirmButtonText) {
          visible = false
          onConfirm()
        }
      },
      dismissButton = {
        ActionButton(dismissButtonText) {
          visible = false
          // Back presses and outside taps go through onDismissRequest, so they end up in the same
          // hide-then-onDismiss path as this button.
          onDismiss()
        }
      },
      title = {
        TitleText(title = title)
      },
      text = {
        MessageText(message)
      },
      containerColor = AppTheme.colors.surface,
      titleContentColor = AppTheme.colors.textPrimary,
      textContentColor = AppTheme.colors.textSecondary,
      tonalElevation = 0.dp,
      properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
    )
  }
}
