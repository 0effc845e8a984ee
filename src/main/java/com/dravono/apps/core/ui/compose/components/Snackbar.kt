package com.dravono.apps.core.ui.compose.components

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

import app.theme.DravonoTheme

/**
 * The text and every action share errorForeground so they contrast with errorBackground.
 */
@Composable
fun AlertSnackbar(snackbarData: SnackbarData) {
    Snackbar(
        snackbarData = snackbarData,
        containerColor = DravonoTheme.colors.errorBackground,
        contentColor = DravonoTheme.colors.errorForeground,
        actionColor = DravonoTheme.colors.errorForeground,
        actionContentColor = DravonoTheme.colors.errorForeground,
        dismissActionContentColor = DravonoTheme.colors.errorForeground
    )
}

/**
 * Actions use primary so they stand apart from the body text.
 */
@Composable
fun NeutralSnackbar(snackbarData: SnackbarData) {
    Snackbar(
        snackbarData = snackbarData,
        containerColor = DravonoTheme.colors.surfaceContrastLow,
        contentColor = DravonoTheme.colors.jobTitle,
        actionColor = DravonoTheme.colors.primary,
        actionContentColor = DravonoTheme.colors.primary,
        dismissActionContentColor = DravonoTheme.colors.primary
    )
}
