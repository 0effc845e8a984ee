/*
 * Shows a shimmering gray placeholder with the same rough shape as an exhibitor row while real
 * data is not yet available. ShimmerBox wraps a Row with one image-sized box followed by a column
 * of three rounded bars. The size parameter only changes the image box, through
 * getPictureDeimension. The text bars use fixed dimensions, so they look the same for every size.
 */
package app.exhibitor3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import app.theme.Spacing
import resources.Dimens
import shimmer.ShimmerBox

@Composable
fun ExhibitorListShimmerComponent(
    modifier: Modifier = Modifier,
    size: ExhibitorSize = ExhibitorSize.Medium
) {
    ShimmerBox {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(Dimens.item_horizontal_padding)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The vertical padding comes before background, so the gray fill covers only the sized
            // picture area and not the margin. The picture box uses the same corner radius
            // resource for every size.
            Box(modifier = Modifier
                .padding(vertical = dimensionResource(Dimens.margin_line__3))
                .background(
                    color = Color.Gray,
                    shape = RoundedCornerShape(dimensionResource(Dimens.picture_corner_radius))
                )
                .size(
                    dimensionResource(getPictureDeimension(size))
                )
            )
            Column(
                modifier = Modifier.padding(
                    horizontal = Spacing.space16,
                    vertical = Spacing.space8
                ),
                verticalArrangement = Arrangement.spacedBy(
                    Spacing.space4
                )
            ) {
                // The wider title bar stands in for the exhibitor name. CircleShape rounds its
                // ends into a pill.
                Box(modifier = Modifier
                    .background(color = Color.Gray, shape = CircleShape)
                    .size(
                        height = dimensionResource(Dimens.height_text_title),
                        width = dimensionResource(Dimens.width_text_title)
                    )
                )
                // Two identical short bars follow the title bar. The Column's spacedBy puts
                // Spacing.space4 between each bar.
                BoxForSimpleTextPlaceholder()
                BoxForSimpleTextPlaceholder()
            }
        }
    }
}

/**
 * The placeholder bar for one line of secondary text, drawn as a pill with a fixed line height and
 * a short width.
 */
@Composable
private fun BoxForSimpleTextPlaceholder() {
    Box(
        modifier = Modifier
            .background(color = Color.Gray, shape = CircleShape)
            .size(
                height = dimensionResource(Dimens.height_text_line),
                width = dimensionResource(Dimens.width_text_short)
            )
    )
}
