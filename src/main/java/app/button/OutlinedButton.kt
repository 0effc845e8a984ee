/*
 * Draws an outlined text button whose pill shape, colors, border, minimum height and content
 * padding all come from the given size and style, and passes the label, size and optional icon to
 * ButtonComponent for the inner content.
 */
package app.button

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.OutlinedButton as MaterialOutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.theme.ButtonDefaults as ButtonStyles

/**
 * Composable function for rendering an outlined button with the specified properties
 */
@Composable
fun OutlinedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    size: ButtonSize,
    style: ButtonStyle? = ButtonStyle.Default,
    icon: Int? = null
) {
    NoMinimumComponentSizeProvider {
        // A null style falls back to ButtonStyle.Default for both colors and border, and the
        // border also depends on enabled. The height is only a default minimum, so taller content
        // can still make the button grow.
        MaterialOutlinedButton(
            onClick = onClick,
            modifier = modifier.defaultMinSize(
                minHeight = dimensionResource(OutlinedButtonSizes.getHeight(size))
            ),
            enabled = enabled,
            shape = pillShape,
            contentPadding = OutlinedButtonSizes.getPadding(size),
            colors = ButtonStyles.outlinedButtonColors(style ?: ButtonStyle.Default),
            border = ButtonStyles.outlinedButtonBorderColors(enabled, style ?: ButtonStyle.Default),
        ) {
            ButtonComponent(text, size, icon)
        }
    }
}
