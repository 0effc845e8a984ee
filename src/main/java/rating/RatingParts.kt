// Written from their caller (rating/RatingView): the rating dialog's steps, what its buttons report,
// a step's two buttons and their row, and `ratingView`, the dialog as the Me screen calls it (its
// RatingViewEvent: play store = Positive, the Twitter/feedback choice = Negative, dismissed = Later).
package rating

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import button.ButtonStyle

/**
 * The dialog's two steps, as data objects, so each equals only itself and prints by name.
 */
sealed class RatingState {
    data object FirstStep : RatingState()
    data object SecondStep : RatingState()
}

/**
 * What the dialog's buttons report; ratingView maps each one to a RatingViewEvent.
 */
sealed class RatingEvent {
    data object Dismiss : RatingEvent()
    data object Feedback : RatingEvent()
    data object NiceGoing : RatingEvent()
}

/**
 * The look and action of one button; titleId must be a string resource id.
 */
class RatingButton(
    val style: ButtonStyle,
    @StringRes val titleId: Int,
    val onButtonPress: () -> Unit,
    val backgroundColor: Color,
    val textColor: Color,
)

/** `Color.b.i()`: R8's names for Compose's `Color.Companion` and its `White`. */
internal val Color.Companion.b: Color.Companion get() = this
internal fun Color.Companion.i(): Color = White

/**
 * Shows a centered title above two buttons in a row on the theme background.
 */
@Composable
fun RatingChoices(@StringRes titleRes: Int, firstButton: RatingButton, secondButton: RatingButton) {
    Column(
        modifier = Modifier.background(AppTheme.colors.background).padding(Spacing.space24),
        verticalArrangement = Arrangement.spacedBy(Spacing.space16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(titleRes), style = Typography.largeTitle, color = AppTheme.colors.textPrimary, textAlign = TextAlign.Center)
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.space8)) {
            // weight(1f) gives both buttons equal width. Clipping before the background rounds the
            // colored area, and putting clickable before padding makes the whole padded area
            // respond.
            listOf(firstButton, secondButton).forEach { button ->
                Text(
                    text = stringResource(button.titleId),
                    color = button.textColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(Spacing.space8))
                        .background(button.backgroundColor)
                        .clickable(onClick = button.onButtonPress)
                        .padding(Spacing.space16),
                )
            }
        }
    }
}

/**
 * Passes the dismiss callback through as is and translates each RatingEvent before reporting it.
 */
@Composable
fun ratingView(onDialogDismiss: () -> Unit, onRatingEvent: (RatingViewEvent) -> Unit) {
    RatingView(
        hideRatingDialog = onDialogDismiss,
        setRatingViewEvent = { event ->
            onRatingEvent(
                when (event) {
                    // For example, NiceGoing reaches the caller as Positive, and Dismiss reaches
                    // it as Later.
                    RatingEvent.NiceGoing -> RatingViewEvent.Positive
                    RatingEvent.Feedback -> RatingViewEvent.Negative
                    RatingEvent.Dismiss -> RatingViewEvent.Later
                },
            )
        },
    )
}
