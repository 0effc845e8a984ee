/*
 * Composes a centered error screen: an optional looping Lottie animation loaded from a URL, a
 * title, a smaller message and an optional action button. LottieErrorView lays these out in a
 * padded, full-width Column. It leaves the animation to GenerateLottieAnimationCompose, which
 * draws nothing when the URL is null.
 */
package app.ui.lottie

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.button.ButtonSize
import app.button.FilledButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import coreui.R
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography
import app.ui.typography.TextSize

/**
 * If actionButtonText is blank, no button is shown, so onActionButtonClick is never called.
 */
@Composable
fun LottieErrorView(
    title: String,
    message: String,
    actionButtonText: String,
    animationUrl: String?,
    onActionButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.space48, vertical = Spacing.space48),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null URL nothing is emitted here, so the title sits right below the Column's top
        // padding.
        GenerateLottieAnimationCompose(animationUrl)

        Text(
            text = title,
            modifier = Modifier.padding(top = Spacing.space48),
            style = Typography.bodyLarge,
            color = DravonoTheme.colors.textSecondary,
            textAlign = TextAlign.Center
        )

        // fontSize overrides only the size from Typography.bodyMedium and keeps its other style
        // attributes.
        Text(
            text = message,
            modifier = Modifier.padding(top = Spacing.space8),
            style = Typography.bodyMedium,
            color = DravonoTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            fontSize = TextSize.SMALL.sizeSp.sp
        )

        if (actionButtonText.isNotBlank()) {
            FilledButton(
                text = actionButtonText,
                onClick = onActionButtonClick,
                size = ButtonSize.Medium,
                modifier = Modifier.padding(top = Spacing.space48)
            )
        }
    }
}

@Composable
private fun GenerateLottieAnimationCompose(animationUrl: String?) {
    // rememberLottieComposition keeps the loaded composition across recompositions while the URL
    // spec stays the same; composition stays null until loading ends.
    animationUrl?.let { url ->
        val composition by rememberLottieComposition(LottieCompositionSpec.Url(url))
        // Loops the animation endlessly
        val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
        // progress is passed as a lambda, so it is read at draw time on each frame rather than
        // recomposing this function. The height comes from a dimension resource, so the space is
        // reserved before the composition loads.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.lottie_animation_height))
        )
    }
}
