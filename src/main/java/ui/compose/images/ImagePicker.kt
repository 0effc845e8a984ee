/*
 * Draws a circular, clickable image slot that shows the current image when a label is given and,
 * while enabled, overlays a loader or an add-image button depending on the load state. The whole
 * circle is the click target, and taps go to onClick when enabled and to onDisabledClick
 * otherwise. While disabled, nothing is drawn over the image. Both private helpers size their
 * content with the same icon dimension, so the loader and the add button sit in the same spot.
 */
package ui.compose.images

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dravono.apps.core.ui.compose.components.OptimizedUserImage as RemoteImage

import container.CircleContainer

import designsystem.R

import progress.Loader
import app.ui.loading.LoadState as ProgressUiState

import app.theme.AppTheme

import com.dravono.apps.core.ui.base.R as BaseR

/**
 * Receives the same onClick as the surrounding Box, so a tap on the icon and a tap on the circle
 * lead to the same callback.
 */
@Composable
private fun AddImageButton(
    onClick: () -> Unit,
) {
    CircleContainer(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_add_image),
            contentDescription = stringResource(BaseR.string.add_image),
            modifier = Modifier.size(dimensionResource(R.dimen.image_picker_icon_size)),
        )
    }
}

/**
 * Unlike AddImageButton, this passes no onClick to its CircleContainer.
 */
@Composable
private fun CircularLoader() {
    CircleContainer {
        Loader(Modifier.size(dimensionResource(R.dimen.image_picker_icon_size)))
    }
}

@Composable
fun ImagePicker(
    label: String?,
    enabled: Boolean,
    progressUiState: ProgressUiState,
    onClick: () -> Unit,
    onDisabledClick: () -> Unit,
) {
    Box(
        modifier =
            Modifier
                .size(dimensionResource(R.dimen.image_picker_size))
                .clip(CircleShape)
                .background(AppTheme.colors.surfaceVariant)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick =
                        if (enabled) {
                            onClick
                        } else {
                            onDisabledClick
                        },
                ),
        contentAlignment = Alignment.Center,
    ) {
        // The current image, if any, with a loader or an add button drawn over it while enabled
        if (label != null) {
            // Uses the same size dimension as the Box, so the image fills the clipped circle.
            RemoteImage(label, R.drawable.image_placeholder, R.dimen.image_picker_size)
        }

        if (enabled) {
            when (progressUiState) {
                // Declared after the image, so the loader is drawn on top of it.
                ProgressUiState.LOADING -> {
                    CircularLoader()
                }

                ProgressUiState.NONE -> {
                    // With an image already present and no load in progress, only the image shows.
                    if (label == null) {
                        AddImageButton(onClick)
                    }
                }

                // After a successful load, nothing is drawn over the image.
                ProgressUiState.SUCCESS -> {
                }
            }
        }
    }
}
