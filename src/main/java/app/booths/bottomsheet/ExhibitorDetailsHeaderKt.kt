/*
 * Draws an exhibitor header: a full-width banner loaded from the network when a banner URL is
 * given, with a fixed-size framed image box at the start edge. Both sit in one Box, so the framed
 * image overlaps the banner. Its top padding is the topSpacing dimension when the banner is shown
 * and a 16 spacing step when it is not.
 */
package app.booths.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.bookmarks.BookmarkResources
import app.booths.DimensRes
import app.theme.AppTheme
import app.theme.Spacing
import com.dravono.apps.core.ui.base.DrawableRes
import ui.images.coil.OptimizedAsyncImage as NetworkImage
import ui.shape.shapeFromCorner

@Composable
fun ExhibitorDetailsHeader(exhibitorName: String?, bannerImage: String?) {
    Box(Modifier) {
        // Computed once so that the banner's presence and the image's top padding always agree;
        // null, empty and whitespace-only URLs all count as blank.
        val isBannerBlank = bannerImage.isNullOrBlank()
        if (!isBannerBlank) {
            // The banner height comes from the imagePadding dimension; the close icon shows while
            // loading and the bookmark icon shows on a failed load.
            NetworkImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(DimensRes.imagePadding)),
                imageUrl = bannerImage,
                placeholder = painterResource(DrawableRes.iconClose),
                error = painterResource(BookmarkResources.iconBookmark),
                contentDescription = null,
            )
        }

        ExhibitorImage(
            Modifier.padding(
                start = Spacing.space16,
                top = if (!isBannerBlank) dimensionResource(DimensRes.topSpacing) else Spacing.space16,
            ),
            exhibitorName
        )
    }
}

@Composable
private fun ExhibitorImage(modifier: Modifier = Modifier, imageUrl: String?) {
    // The box keeps a fixed size from dimension resources, and its shadow and border share one
    // 8-step corner shape, so the frame looks the same whatever loads inside.
    Box(
        modifier
            .size(
                width = dimensionResource(DimensRes.imageWidth),
                height = dimensionResource(DimensRes.imageHeight)
            )
            .shadow(
                dimensionResource(DimensRes.cornerRadius),
                shapeFromCorner(Spacing.space8)
            )
            .border(
                dimensionResource(DimensRes.borderWidth),
                AppTheme.colors.border,
                shapeFromCorner(Spacing.space8)
            )
            .background(AppTheme.colors.background)
    ) {
        // Without an image only the placeholder icon is shown, at its own size
        val placeholder = if (!imageUrl.isNullOrBlank()) {
            // With a URL the image fills the whole frame; the smaller imageFill size applies only
            // in the blank case.
            Modifier.fillMaxSize()
        } else {
            Modifier.size(dimensionResource(DimensRes.imageFill))
        }
        // Aligned to the center so the smaller blank-case image sits in the middle of the frame.
        NetworkImage(
            modifier = placeholder.align(Alignment.Center),
            imageUrl = imageUrl ?: "",
            placeholder = painterResource(DrawableRes.iconClose),
            error = painterResource(DrawableRes.iconError),
            contentDescription = null,
        )
    }
}
