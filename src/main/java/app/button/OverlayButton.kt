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
 * Button variant rendered with overlay colors.
 *
 * Reuses [ButtonComponent] for iconography and typography.
 *
 * @param text Button label text
 * @param size Size variant of the button (Small, Medium, or Large)
 * @param enabled Whether the button is interactive
 * @param icon Optional leading icon resource
 * @param onClick Action invoked when the button is pressed
 */
@Composable
fun OverlayButton(
	modifier: Modifier = Modifier,
	text: String,
	size: ButtonSize,
	enabled: Boolean = true,
	icon: Int? = null,
	onClick: () -> Unit
) {
	NoMinimumComponentSizeProvider {
		// Elevation is zero both at rest and when pressed, so the button never shows a shadow.
		// Colors always come from overlayButtonColors, because this variant takes no ButtonStyle.
		Button(
			onClick = onClick,
			modifier = modifier.heightIn(max = dimensionResource(OutlinedButtonSizes.getHeight(size))),
			enabled = enabled,
			shape = pillShape,
			colors = AppButtonColors.overlayButtonColors(),
			elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
			contentPadding = OutlinedButtonSizes.getPadding(size)
		) {
			// Shared content keeps the text style and icon the same as FilledButton for each size.
			ButtonComponent(text = text, size = size, iconRes = icon)
		}
	}
}
