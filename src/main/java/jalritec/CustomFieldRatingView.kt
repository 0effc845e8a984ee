package jalritec

import androidx.compose.runtime.Composable

/**
 * No range check or clamping here; rating reaches the bar as given.
 */
@Composable
fun CustomFieldRatingView(
    title: String,
    rating: Float,
) {
    CustomFieldTitleWithContent(title) {
        // Read-only display: value changes are ignored
        RatingBar(rating = rating, onValueChange = {}, onRatingChanged = {})
    }
}
