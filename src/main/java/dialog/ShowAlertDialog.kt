// Written from its caller (the Me screen's logout confirmation): a two-button alert, the tree's
// SimpleAlertDialog under the design system's name.
package dialog

import androidx.compose.runtime.Composable

@Composable
fun showAlertDialog(
    title: String,
    text: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = SimpleAlertDialog(
    title = title,
    message = text,
    confirmButtonText = confirmText,
    dismissButtonText = dismissText,
    onConfirm = onConfirm,
    onDismiss = onDismiss,
)
