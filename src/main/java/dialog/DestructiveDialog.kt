// Written from its caller (valrenex's DidntHappenConfirmationDialog): the confirmation asked before an
// action that can't be taken back, as a SimpleAlertDialog whose other button is the app's cancel.
package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds

@Composable
fun DestructiveDialog(
    title: String,
    message: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    SimpleAlertDialog(
        title = title,
        message = message,
        confirmButtonText = confirmLabel,
        dismissButtonText = stringResource(ResourceIds.cancel),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}
