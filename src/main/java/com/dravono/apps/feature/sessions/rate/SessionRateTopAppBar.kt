package com.dravono.apps.feature.sessions.rate

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.compose.components.DravonoTopAppBarWithContext
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose
import app.theme.Spacing
import app.theme.Typography

/**
 * Top app bar for the session rating screen.
 *
 * @param eventId The ID of the event the session belongs to.
 * @param showSendButton Whether the send button should be displayed in the top app bar.
 * @param onBackArrowPressed Callback invoked when the back arrow is pressed.
 * @param onSendButtonClick Callback invoked when the send button is clicked.
 */
@Composable
fun SessionRateTopAppBar(
    eventId: String,
    showSendButton: Boolean,
    onBackArrowPressed: () -> Unit,
    onSendButtonClick: () -> Unit
) {
    // eventId is used only to build the screen context handed to the shared bar.
    DravonoTopAppBarWithContext(
        title = stringResource(id = ResourceIds.session_rate_title),
        screenContext = ScreenContext.EventId(eventId = eventId),
        onBackArrowPressed = onBackArrowPressed,
        topAppBarContent = {
            if (showSendButton) {
                // Drawn only while showSendButton is true, so the bar's content slot stays empty
                // otherwise. The view model sets the flag only when rating or feedback differ from
                // their initial values, so the button disappears again if the user reverts both.
                UnderlinedButtonCompose(
                    modifier = Modifier.padding(
                        horizontal = Spacing.space16,
                        vertical = Spacing.space8
                    ),
                    text = stringResource(id = ResourceIds.send),
                    buttonTextStyle = Typography.smallTitle,
                    onClickListener = onSendButtonClick
                )
            }
        }
    )
}
