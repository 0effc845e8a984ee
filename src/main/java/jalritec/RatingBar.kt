/*
 * Wraps the gowtham rating bar library with the app's star size, padding and tinted star icons,
 * passing the rating and both callbacks through unchanged.
 */
package jalritec

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.ui.painter.rememberTintPainter
import resources.BookmarkResources
import resources.Dimens
import app.theme.AppTheme

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    onValueChange: (Float) -> Unit,
    onRatingChanged: (Float) -> Unit,
) {
    // The fully qualified name is needed because this function is also called RatingBar; an
    // unqualified call would resolve to itself and recurse.
    com.gowtham.ratingbar.RatingBar(
        modifier = modifier,
        rating = rating,
        size = dimensionResource(Dimens.ratingStarSize),
        padding = dimensionResource(Dimens.ratingStarPadding),
        stableActiveIcon = rememberTintPainter(
            id = BookmarkResources.starActive,
            tintColor = AppTheme.colors.primary,
        ),
        stableInActiveIcon = rememberTintPainter(
            id = BookmarkResources.starInactive,
            tintColor = AppTheme.colors.disabledContent,
        ),
        onValueChange = onValueChange,
        onRatingChanged = onRatingChanged,
    )
}
