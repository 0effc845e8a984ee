/*
 * Nests Material3ThemeCompose inside AppTheme so the content composes under both, with one colors
 * value feeding each layer.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.runtime.Composable
import app.theme.AppColors
import app.theme.AppTheme
import app.theme.Material3ThemeCompose

/**
 * Applies the app theme together with Material 3 theming.
 */
@Composable
fun DravonoThemeWithMaterial3(colors: AppColors, darkTheme: Boolean, content: @Composable () -> Unit) = AppTheme(colors = colors) {
    // Only this inner Material 3 layer receives darkTheme; AppTheme takes just the colors.
    Material3ThemeCompose(colors, darkTheme) {
        content()
    }
}
