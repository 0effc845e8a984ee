/*
 * Shows a Material 3 alert dialog telling the user that some permissions are blocked and offering
 * to open the app's system settings. The body fills a string resource with a message built from
 * the blocked permissions, and the title comes from a shared lambda in
 * PermissionDeniedDialogSingletons. Back press, a tap outside and the settings button all end in
 * onDismiss.
 */
package permissiondialog

import android.app.Activity
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.dravono.apps.core.common.CoreNavigation
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.maps.positioning.BlockedPermission
import com.dravono.apps.maps.positioning.PermissionMessageBuilder
import dialog.ActionButton
import dialog.MessageText
import app.theme.AppTheme

object PermissionDeniedDialog {
    @JvmStatic
    @Composable
    fun permissionDeniedDialog(
        blockedPermissions: BlockedPermission,
        onDismiss: () -> Unit,
    ) {
        // Read here during composition so the click lambda, which runs later outside composition,
        // can use it; it is cast to Activity when opening settings.
        val ctx = LocalContext.current

        // Zero tonal elevation stops Material 3 from tinting the dialog surface.
        AlertDialog(
            onDismissRequest = { onDismiss() },
            title = PermissionDeniedDialogSingletons.titleContent,
            text = {
                MessageText(
                    text = stringResource(
                        ResourceIds.af_permission_denied_description,
                        PermissionMessageBuilder().getBlockedPermissionMessage(
                            LocalContext.current,
                            blockedPermissions
                        )
                    ),
                )
            },
            confirmButton = {
                ActionButton(
                    text = stringResource(ResourceIds.af_permission_denied_go_to_settings_button),
                    onClick = {
                        CoreNavigation.openAppSettings(ctx as Activity)
                        onDismiss()
                    },
                )
            },
            titleContentColor = AppTheme.colors.textPrimary,
            textContentColor = AppTheme.colors.textSecondary,
            tonalElevation = 0.dp,
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
        )
    }
}
