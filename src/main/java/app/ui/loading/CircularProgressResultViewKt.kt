/*
 * Shows a progress slot that switches between a spinning loader, a success icon and nothing,
 * driven by LoadState. CircularProgressResultView animates each state change with AnimatedContent.
 * The other two functions wrap it for trailing-icon slots and leave it out entirely for NONE, so
 * callers get either no slot content or a composable lambda.
 */
package app.ui.loading

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import resources.BookmarkResources
import resources.Dimens as DimensionResources
import app.theme.AppTheme

@Composable
fun CircularProgressResultView(modifier: Modifier = Modifier, state: LoadState) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // On each change the new content fades and scales in while the old content fades and
        // scales out, both over 500 ms. The Box keeps contents of different sizes centered during
        // the swap.
        AnimatedContent(
            targetState = state,
            transitionSpec = {
                (fadeIn(animationSpec = tween(durationMillis = 500)) + scaleIn()) togetherWith
                    (fadeOut(animationSpec = tween(durationMillis = 500)) + scaleOut())
            },
        ) { targetState ->
            when (targetState) {
                LoadState.LOADING -> {
                    CircularLoaderView(
                        modifier = Modifier.size(dimensionResource(id = DimensionResources.progressIconSize)),
                    )
                }

                LoadState.SUCCESS -> {
                    Icon(
                        painter = painterResource(id = BookmarkResources.successIcon),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = DimensionResources.progressIconSize)),
                        tint = AppTheme.colors.textPrimary,
                    )
                }

                // Renders nothing, so moving to NONE here still plays the fade-out of the previous
                // icon.
                LoadState.NONE -> {
                    /* Intentionally left empty */
                }
            }
        }
    }
}

@Composable
fun TrailingIconForProgressUiState(progressUiState: LoadState) {
    // For NONE the whole view leaves composition, so the outgoing icon vanishes without the
    // fade-out animation.
    when (progressUiState) {
        LoadState.LOADING, LoadState.SUCCESS -> {
            CircularProgressResultView(state = progressUiState)
        }

        LoadState.NONE -> {
            /* Intentionally left empty */
        }
    }
}

@Composable
fun trailingIconContentOrNull(progressUiState: LoadState): (@Composable () -> Unit)? {
    // Returns null for NONE so a nullable slot can drop the icon space entirely; the lambda
    // captures the state passed to this call.
    return when (progressUiState) {
        LoadState.LOADING, LoadState.SUCCESS -> {
            {
                CircularProgressResultView(state = progressUiState)
            }
        }

        LoadState.NONE -> {
            null
        }
    }
}
