/*
 * Renders a two-step rating prompt. RatingView keeps the active step in remembered state that
 * starts at FirstStep; there, the feedback button closes the dialog and reports Dismiss, while the
 * nice-going button only advances the state. The second step then slides in, and each of its
 * buttons closes the dialog and reports one event: Feedback for Twitter, NiceGoing for Play Store.
 * Both steps render through RatingChoices with a title and two RatingButtons.
 */
package rating

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import button.ButtonStyle
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ResourceIds
import app.theme.AppTheme

/**
 * Pairs the Feedback and NiceGoing styles with the theme's warning and tertiary container colors.
 */
@Composable
fun FirstStep(
    feedbackButtonPress: () -> Unit,
    niceGoingButtonPress: () -> Unit,
) {
    RatingChoices(
        titleRes = ResourceIds.ratingFirstStepTitle,
        firstButton =
            RatingButton(
                style = ButtonStyle.Feedback,
                titleId = ResourceIds.ratingFeedbackButton,
                onButtonPress = feedbackButtonPress,
                backgroundColor = AppTheme.colors.warningContainer,
                textColor = AppTheme.colors.onWarningContainer,
            ),
        secondButton =
            RatingButton(
                style = ButtonStyle.NiceGoing,
                titleId = ResourceIds.ratingNiceGoingButton,
                onButtonPress = niceGoingButtonPress,
                backgroundColor = AppTheme.colors.tertiaryContainer,
                textColor = AppTheme.colors.onTertiaryContainer,
            ),
    )
}

@Composable
fun RatingView(
    hideRatingDialog: () -> Unit,
    setRatingViewEvent: (event: RatingEvent) -> Unit,
) {
    // remember keeps the step across recompositions; no callback here sets it back to FirstStep,
    // so the prompt only moves forward.
    var ratingState: RatingState by remember { mutableStateOf(RatingState.FirstStep) }

    // The first step leaves composition at once when the state advances, with no exit animation;
    // the else branch keeps the when exhaustive and draws nothing.
    when (ratingState) {
        RatingState.FirstStep -> {
            FirstStep(
                feedbackButtonPress = {
                    hideRatingDialog()
                    setRatingViewEvent(RatingEvent.Dismiss)
                },
                niceGoingButtonPress = {
                    ratingState = RatingState.SecondStep
                },
            )
        }
        else -> {}
    }

    // Both offsets negate the full width: for a 300 px wide step, entry starts at x = -300 and
    // exit ends there, so the step slides in and out on the left.
    AnimatedVisibility(
        visible = ratingState is RatingState.SecondStep,
        enter =
            slideInHorizontally(
                initialOffsetX = { offset ->
                    -offset
                },
            ) + fadeIn(),
        exit =
            slideOutHorizontally(
                targetOffsetX = { offset ->
                    -offset
                },
            ) + fadeOut(),
    ) {
        // Each handler hides the dialog before it reports its event.
        SecondStep(
            twitterButtonPress = {
                hideRatingDialog()
                setRatingViewEvent(RatingEvent.Feedback)
            },
            playStoreButtonPress = {
                hideRatingDialog()
                setRatingViewEvent(RatingEvent.NiceGoing)
            },
        )
    }
}

@Composable
fun SecondStep(
    twitterButtonPress: () -> Unit,
    playStoreButtonPress: () -> Unit,
) {
    // Button colors come from color resources here rather than from the theme.
    RatingChoices(
        titleRes = ResourceIds.ratingSecondStepTitle,
        firstButton =
            RatingButton(
                style = ButtonStyle.Twitter,
                titleId = ResourceIds.ratingTwitterButton,
                onButtonPress = twitterButtonPress,
                backgroundColor = colorResource(ColorPalette.twitterButtonBackground),
                textColor = Color.b.i(),
            ),
        secondButton =
            RatingButton(
                style = ButtonStyle.PlayStore,
                titleId = ResourceIds.ratingPlayStoreButton,
                onButtonPress = playStoreButtonPress,
                backgroundColor = colorResource(ColorPalette.playStoreButtonBackground),
                textColor = Color.b.i(),
            ),
    )
}
