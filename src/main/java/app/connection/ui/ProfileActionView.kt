/*
 * Picks the single action button shown on a person card from their connection status and routes
 * the tap to the matching callback. Not connected shows a text Connect button, and pending shows a
 * disabled pending icon. Invited shows a tonal invitation icon, connected shows a message icon,
 * and self or record shows nothing. The Box carries only the caller's modifier, which positions
 * whichever button is chosen.
 */
package app.connection.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model.PersonStatusInfo
import app.button.ButtonSize
import app.button.ButtonStyle
import app.button.OutlinedButton
import app.button.OutlinedIconOnlyButton
import com.dravono.apps.core.ui.base.ResourceIds
import resources.BookmarkResources

@Composable
fun ProfileActionView(
    status: PersonStatusInfo,
    modifier: Modifier = Modifier,
    onInvitationClicked: () -> Unit,
    onConnectClicked: () -> Unit,
    onMessageClicked: () -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // Every status has its own branch, including the empty one for SELF and RECORD.
        when (status) {
            PersonStatusInfo.NOT_CONNECTED -> {
                OutlinedButton(
                    onClick = onConnectClicked,
                    text = stringResource(ResourceIds.connectLabel),
                    size = ButtonSize.Small
                )
            }
            PersonStatusInfo.PENDING -> {
                // The button is disabled and its onClick does nothing, so a pending request offers
                // no action here.
                OutlinedIconOnlyButton(
                    enabled = false,
                    size = ButtonSize.Small,
                    icon = BookmarkResources.pendingIcon,
                    onClick = {}
                )
            }
            // This is the only branch that sets a button style, and it is also the only one
            // written without braces.
            PersonStatusInfo.INVITED -> OutlinedIconOnlyButton(
                size = ButtonSize.Small,
                style = ButtonStyle.Tonal,
                icon = BookmarkResources.invitationIcon,
                onClick = onInvitationClicked
            )
            PersonStatusInfo.CONNECTED -> {
                // This button is enabled and opens messaging through onMessageClicked.
                OutlinedIconOnlyButton(
                    enabled = true,
                    size = ButtonSize.Small,
                    icon = BookmarkResources.messageIcon,
                    onClick = onMessageClicked
                )
            }
            PersonStatusInfo.SELF, PersonStatusInfo.RECORD -> {
                // display nothing
            }
        }
    }
}
