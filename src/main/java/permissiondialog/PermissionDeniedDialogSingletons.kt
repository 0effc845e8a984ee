/*
 * Holds composable lambdas as object fields so the same instances are reused: the dialog title,
 * and a preview of the permission denied dialog.
 */
package permissiondialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.maps.positioning.BlockedPermission
import dialog.TitleText

internal object PermissionDeniedDialogSingletons {

    /**
     * Passed directly as the AlertDialog title slot, so the title string is read each time it
     * composes.
     */
    val titleContent: @Composable () -> Unit = {
        TitleText(stringResource(ResourceIds.af_permission_denied_title))
    }

    // Shows the dialog with both location and bluetooth blocked and a no-op dismiss.
    private val previewContent: @Composable () -> Unit = {
        PermissionDeniedDialog.permissionDeniedDialog(
            blockedPermissions = BlockedPermission.LOCATION_AND_BLUETOOTH,
            onDismiss = {},
        )
    }
}
