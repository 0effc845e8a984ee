/*
 * Shows a dialog that starts visible and hides itself, tracking visibility in its own showDialog
 * flag so callers only supply content and a dismiss callback. Once showDialog is false nothing
 * sets it back to true, so the dialog stays hidden while this composable remains in composition.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomAlertDialog(
    content: @Composable (onAlertDialogDismiss: () -> Unit) -> Unit,
    onAlertDialogDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties()
) {
    // Internal state to control the visibility of the AlertDialog
    var showDialog by remember { mutableStateOf(true) }

    if (showDialog) {
        // Function to dismiss the dialog and call the provided dismiss callback
        val dismissAlertDialog = remember(onAlertDialogDismiss) {
            {
                showDialog = false
                onAlertDialogDismiss()
            }
        }

        BasicAlertDialog(
            onDismissRequest = dismissAlertDialog,
            modifier = modifier,
            properties = properties,
        ) {
            Surface(tonalElevation = 0.dp) {
                // Unlike dismissAlertDialog, this only clears showDialog, so closing from inside
                // content does not call onAlertDialogDismiss.
                val hideAlertDialog = remember { { showDialog = false } }
                content(hideAlertDialog)
            }
        }
    }
}
