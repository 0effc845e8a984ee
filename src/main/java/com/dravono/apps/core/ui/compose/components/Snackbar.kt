/*
 * Two snackbar variants wrap the Material 3 Snackbar with theme colors, one styled for errors and
 * one neutral. Each passes the given SnackbarData through unchanged and only sets colors.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

import app.theme.DravonoTheme

@Composable
fun AlertSnackbar(snackbarData: SnackbarData) {
    Snackbar(
        snackbarData = snackbarData,
        containerColor = DravonoTheme.colors.errorContainer,
        contentColor = DravonoTheme.colors.error,
        actionColor = DravonoTheme.colors.error,
        actionContentColor = DravonoTheme.colors.error,
        dismissActionContentColor = DravonoTheme.colors.error
    )
}

@Composable
fun NeutralSnackbar(snackbarData: SnackbarData) {
    // Message text uses the secondary text color while every action uses primary, so actions stand
    // out from the message.
    Snackbar(
        snackbarData = snackbarData,
        containerColor = DravonoTheme.colors.surfaceVariant,
        contentColor = DravonoTheme.colors.textSecondary,
        actionColor = DravonoTheme.colors.primary,
        actionContentColor = DravonoTheme.colors.primary,
        dismissActionContentColor = DravonoTheme.colors.primary
    )
}
