package com.dravono.apps.feature.community.event.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.community.UserTermsDialogState
import com.dravono.apps.core.ui.base.ResourceIds

/**
 * The terms dialog in its edit form, written from its caller (the legal centre's "edit terms"
 * dialog): the terms with their check boxes, the save button ([buttonLabel], [onSend]) and a cancel
 * button ([onCancel]); handed on to the two-button [UserTermsDialog].
 */
@Composable
fun UserTermsDialog(
    state: UserTermsDialogState,
    isEditMode: Boolean,
    title: String,
    onSend: () -> Unit,
    buttonLabel: String,
    onDismiss: () -> Unit,
    onCheckedChange: (termId: String, isChecked: Boolean) -> Unit,
    onCancel: () -> Unit,
) {
    UserTermsDialog(
        userTermsState = state,
        isDismissible = state.isDismissible,
        primaryButtonText = buttonLabel,
        onPrimaryButtonClick = onSend,
        secondaryButtonText = stringResource(ResourceIds.cancel),
        onSecondaryButtonClick = onCancel,
        onTermCheckedChange = onCheckedChange,
        onDismiss = onDismiss,
    )
}
