/*
 * Holds the snackbar composable for the list screen, drawing each SnackbarData as an
 * AlertSnackbar.
 */
package com.dravono.apps.feature.bravano.linked

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.dravono.apps.core.ui.compose.components.AlertSnackbar

internal object ListComposables {

    val Snackbar: @Composable (SnackbarData) -> Unit = { data ->
        AlertSnackbar(data)
    }
}
