/*
 * Draws one exhibitor row: an image, a details column with the name and two text lines, and an
 * optional bookmark toggle at the end. Everything comes from the SimpleExhibitor passed in. The
 * row keeps no state of its own. A null bookmarked value hides the toggle, and a click only
 * reports the exhibitor id upward, so the caller must update bookmarked to change the icon.
 */
package app.exhibitor3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.theme.IconButtonDefaults as AppIconButtonDefaults
import app.theme.Spacing
import resources.BookmarkResources
import resources.Dimens

@Composable
fun ExhibitorListItemComponent(
    modifier: Modifier = Modifier,
    exhibitor: SimpleExhibitor,
    size: ExhibitorSize = ExhibitorSize.Medium,
    onExhibitorBookmarkClick: (String) -> Unit,
) {
    // Base horizontal padding for the row; it is also the distance the bookmark math measures
    // against.
    val lineheight = dimensionResource(Dimens.item_horizontal_padding)
    val actionSize = dimensionResource(Dimens.action_size)
    val minimumTouchSize = LocalMinimumInteractiveComponentSize.current
    // Takes off the part of the touch target that extends past the icon, so the icon lines up with the padding
    val bookmarkTopPadding = lineheight - ((minimumTouchSize - actionSize) / 2)

    // The end padding is trimmed only when the toggle is shown. With 16dp padding, a 48dp touch
    // size and a 24dp icon, the trimmed padding is 16 - (48 - 24) / 2 = 4dp.
    Row(modifier = modifier.padding(
        start = lineheight,
        end = if (exhibitor.bookmarked == null) lineheight else bookmarkTopPadding,
    ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ExhibitorImage(
            modifier = Modifier.padding(
                vertical = dimensionResource(Dimens.margin_line__3)
            ),
            imageUrl = exhibitor.imageUrl,
            size = size
        )
        // weight(1f) lets the details take all leftover width, which pushes the toggle to the far
        // end.
        ExhibitorDetailsView(modifier = Modifier
                .weight(1f)
                .padding(
                start = Spacing.space16,
                top = Spacing.space8,
                bottom = Spacing.space8
            ),
            name = exhibitor.name,
            firstLine = exhibitor.type,
            secondLine = exhibitor.booth,
            size = size
        )

        // A null value means bookmarking does not apply to this exhibitor, so neither the spacer
        // nor the toggle is composed.
        if (exhibitor.bookmarked != null) {
            Spacer(modifier = Modifier.width(bookmarkTopPadding))
            val isBookmarked = exhibitor.bookmarked
            IconToggleButton(
                checked = isBookmarked,
                modifier = Modifier.size(minimumTouchSize),
                onCheckedChange = {
                    onExhibitorBookmarkClick(exhibitor.id)
                },
                colors = AppIconButtonDefaults.iconToggleButtonColors(),
            ) {
                Icon(
                    modifier = Modifier.size(actionSize),
                    painter = painterResource(
                        id = bookmarkIconRes(
                            exhibitor.bookmarked
                        )
                    ),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Maps the bookmark state to one of the two drawable ids in BookmarkResources.
 */
private fun bookmarkIconRes(bookmarked: Boolean): Int {
    return when (bookmarked) {
        true -> BookmarkResources.activated
        false -> BookmarkResources.desactivated
    }
}
