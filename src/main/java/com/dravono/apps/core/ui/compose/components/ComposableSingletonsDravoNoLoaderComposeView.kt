/*
 * Holds one stored composable lambda that draws a circular progress indicator in the theme's
 * primary colour.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import app.theme.AppTheme

object ComposableSingletonsLoaderComposeView {
    val loaderLambda: @Composable () -> Unit = {
        CircularProgressIndicator(color = AppTheme.colors.primary)
    }
}
