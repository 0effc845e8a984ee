/*
 * Holds one composable lambda as an object property, so every caller reuses the same function
 * instance. The overlay fills the available space with the background colour at 70 percent opacity
 * and centers a spinner tinted in the primary colour.
 */
package com.dravono.apps.android.compose.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/**
 * Loading overlay used as AnimatedVisibility content of the Me screen.
 */
object MeScreenComposableSingletons {

    /**
     * The AnimatedVisibilityScope receiver lets this be passed straight in as AnimatedVisibility
     * content. The body does not use the scope.
     */
    val lambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.copy(alpha = 0.7f)),
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.primary,
            )
        }
    }
}
