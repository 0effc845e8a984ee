package app.exhibitor3

import androidx.annotation.DimenRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import app.theme.AppTheme
import resources.Dimens
import ui.images.coil.OptimizedAsyncImage

/*
 * Written from its callers (ExhibitorListItemComponent, ExhibitorListShimmerComponent): an
 * exhibitor row's logo in a square of the row's size with rounded corners, and that size.
 */

/** The exhibitor's logo, or the empty square while it has none. */
@Composable
internal fun ExhibitorImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    size: ExhibitorSize,
) {
    Box(
        modifier = modifier
            .size(dimensionResource(getPictureDeimension(size)))
            .clip(RoundedCornerShape(dimensionResource(Dimens.picture_corner_radius)))
            .background(AppTheme.colors.surface),
    ) {
        if (!imageUrl.isNullOrBlank()) {
            OptimizedAsyncImage(
                modifier = Modifier.fillMaxSize(),
                imageUrl = imageUrl,
                contentDescription = null,
            )
        }
    }
}

/** The side of the logo's square for a row of [size]. */
@DimenRes
internal fun getPictureDeimension(size: ExhibitorSize): Int = when (size) {
    ExhibitorSize.Large -> Dimens.picture_size_large
    ExhibitorSize.Medium -> Dimens.picture_size_medium
}
