/*
 * Confirmation dialog for the didn't-happen choice. It builds a DestructiveDialog whose title,
 * message and confirm label come from string resources, and passes both callbacks through
 * unchanged.
 */
package com.dravono.apps.feature.valrenex.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import dialog.DestructiveDialog

@Composable
fun DidntHappenConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    DestructiveDialog(
        title = stringResource(ResourceIds.didntHappenConfirmationTitle),
        message = stringResource(ResourceIds.didntHappenConfirmationMessage),
        confirmLabel = stringResource(ResourceIds.didntHappenConfirmationConfirm),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
    )
}
