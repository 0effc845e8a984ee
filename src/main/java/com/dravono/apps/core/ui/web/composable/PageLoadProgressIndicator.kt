/*
 * Shows a full-width progress bar that fades in while a page is loading and fades out otherwise.
 * While visible, the bar is filled to the current loading progress and uses the theme's primary
 * color on a secondary-colored track.
 */
package com.dravono.apps.core.ui.web.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravono.apps.core.ui.web.LoadingState
import app.theme.AppTheme

@Composable
fun PageLoadProgressIndicator(loadingState: LoadingState) {
    // Only the Loading state makes the bar visible, so Finished and Initializing are seen only
    // while the fade-out runs.
    AnimatedVisibility(
        visible = loadingState is LoadingState.Loading,
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
            val progress =
                when (loadingState) {
                    // AnimatedVisibility keeps drawing its content during the exit fade, so after
                    // Finished the bar shows as full while it disappears.
                    LoadingState.Finished -> 1F
                    // An Initializing state reached during a fade-out draws an empty track.
                    LoadingState.Initializing -> 0F
                    is LoadingState.Loading -> loadingState.progress
                }
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.primary,
                trackColor = AppTheme.colors.secondary,
                progress = { progress },
            )
        },
    )
}
