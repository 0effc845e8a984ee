package app.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Typography as AppTypography

/**
 * Internal button content component parameterized by ButtonSize.
 *
 * Renders the common button content (optional leading icon + text)
 * shared by FilledButton and OverlayButton.
 *
 * @param text The button text
 * @param size The button size variant
 * @param iconRes Optional resource ID for leading icon
 */
@Composable
internal fun ButtonComponent(
	text: String,
	size: ButtonSize,
	iconRes: Int? = null
) {
	// The 8.dp spacedBy gap goes only between children, so a text-only button gets no leading gap.
	// The icon has no content description because the text beside it already labels the button.
	Row(
		horizontalArrangement = Arrangement.spacedBy(8.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		// Leading icon (when provided)
		iconRes?.let { resId ->
			Icon(
				painter = painterResource(resId),
				contentDescription = null,
				modifier = Modifier.size(dimensionResource(OutlinedButtonSizes.getIconSize(size)))
			)
		}

		// Button text - uses size-specific text styles
		Text(
			text = text,
			textAlign = TextAlign.Center,
			style = textStyleFor(size)
		)
	}
}

/**
 * Returns the appropriate typography style for each button size.
 */
private fun textStyleFor(size: ButtonSize): TextStyle = when (size) {
	// This when covers every ButtonSize, so a new size will not compile here until it is given a
	// text style.
	ButtonSize.Small -> AppTypography.bodyMedium
	ButtonSize.Medium -> AppTypography.subheadline
	ButtonSize.Large -> AppTypography.headlineSmall
}
