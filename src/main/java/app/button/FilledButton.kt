package app.button

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.theme.ButtonDefaults as AppButtonColors

/**
 * Filled button.
 *
 * Supports size variants (Small, Medium, Large) and ButtonStyle variants
 * (Default, Tonal, Danger) that select the button colors.
 *
 * @param text Button label text
 * @param onClick Action invoked when the button is pressed
 * @param enabled Whether the button is interactive
 * @param size Size variant (Small, Medium, or Large)
 * @param style Visual style variant (Default, Tonal, or Danger)
 * @param icon Optional leading icon resource
 */
@Composable
fun FilledButton(
	modifier: Modifier = Modifier,
	onClick: () -> Unit,
	text: String,
	enabled: Boolean = true,
	size: ButtonSize,
	style: ButtonStyle = ButtonStyle.Default,
	icon: Int? = null
) {
	NoMinimumComponentSizeProvider {
		// This matches the OverlayButton setup except for colors, which follow style. Change
		// shape, padding or elevation in both places to keep the two alike.
		Button(
			onClick = onClick,
			modifier = modifier.heightIn(max = dimensionResource(OutlinedButtonSizes.getHeight(size))),
			enabled = enabled,
			shape = pillShape,
			colors = AppButtonColors.filledButtonColors(style),
			elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
			contentPadding = OutlinedButtonSizes.getPadding(size)
		) {
			// Content is shared with OverlayButton, so a given size shows the same text style and
			// icon in both.
			ButtonComponent(text = text, size = size, iconRes = icon)
		}
	}
}
