package editprofile.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose
import resources.BookmarkResources

/**
 * Either button may be null, and a null button is not drawn. With both null the row is empty but
 * still takes the inset and padding space.
 */
@Composable
fun EditProfileFooterComponent(
    modifier: Modifier = Modifier,
    previousButton: FooterButtonProperties? = null,
    nextButton: FooterButtonProperties? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
            .padding(Spacing.space16),
    ) {
        // Previous is placed first, so it sits at the start of the row with its chevron as a
        // leading icon.
        previousButton?.let {
            UnderlinedButtonCompose(
                text = it.buttonText,
                buttonTextStyle = Typography.bodyMedium,
                iconStart = BookmarkResources.icZchevron_left,
                onClickListener = it.onClickListener,
            )
        }
        // The spacer is added only with the next button, so a lone previous button stays at the
        // start.
        nextButton?.let {
            // Pushes this button to the far end of the row
            Spacer(modifier = Modifier.weight(1f))
            UnderlinedButtonCompose(
                text = it.buttonText,
                buttonTextStyle = Typography.bodyMedium,
                iconEnd = BookmarkResources.icZchevron_right,
                onClickListener = it.onClickListener,
            )
        }
    }
}

/**
 * Returns null when text is null, so passing the result straight to the footer hides that button.
 */
fun createButton(
    text: String?,
    onClickListener: () -> Unit,
) = text?.let { FooterButtonProperties(buttonText = it, onClickListener = onClickListener) }

private val previousButton = FooterButtonProperties(
    buttonText = "Previous",
    onClickListener = {},
)

private val nextButton = FooterButtonProperties(
    buttonText = "Next",
    onClickListener = {},
)
