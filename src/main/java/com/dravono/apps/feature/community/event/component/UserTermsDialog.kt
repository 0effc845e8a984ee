/*
 * Wraps UserTermsComponent in a CustomAlertDialog that has rounded corners and is capped at 360 dp
 * wide. It passes the term state, both button texts and their click handlers straight through.
 */
package com.dravono.apps.feature.community.event.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.dravono.apps.core.ui.compose.components.CustomAlertDialog
import app.theme.Spacing
import app.community.UserTermsDialogState

@Composable
fun UserTermsDialog(
    userTermsState: UserTermsDialogState,
    isDismissible: Boolean,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit,
    onTermCheckedChange: (termId: String, isChecked: Boolean) -> Unit,
    onDismiss: (() -> Unit)?,
) {
    // Padding comes before clip, so the 12 dp rounded shape sits inside the outer spacing;
    // usePlatformDefaultWidth = false lets widthIn set the width cap instead of the platform
    // dialog width.
    CustomAlertDialog(
        modifier = Modifier
            .padding(Spacing.space40)
            .clip(RoundedCornerShape(12.dp))
            .widthIn(max = 360.dp)
            .wrapContentHeight(),
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnClickOutside = isDismissible,
        ),
        content = {
            UserTermsComponent(
                userTermsState = userTermsState,
                primaryButtonText = primaryButtonText,
                onPrimaryButtonClick = onPrimaryButtonClick,
                secondaryButtonText = secondaryButtonText,
                onSecondaryButtonClick = onSecondaryButtonClick,
                onTermCheckedChange = onTermCheckedChange
            )
        },
        onAlertDialogDismiss = { onDismiss?.invoke() }
    )
}
