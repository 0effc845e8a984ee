package app.button

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import app.theme.ButtonDefaults as AppButtonColors

/**
 * Ghost button: text (and optional icon) without container or border, in the given color
 * (Color.Unspecified: the default content color), at the outlined buttons' sizes.
 */
@Composable
fun GhostButtonColored(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    size: ButtonSize,
    color: Color = Color.Unspecified,
    icon: Int? = null,
) {
    NoMinimumComponentSizeProvider {
        TextButton(
            onClick = onClick,
            modifier = modifier.defaultMinSize(minHeight = dimensionResource(OutlinedButtonSizes.getHeight(size))),
            enabled = enabled,
            shape = pillShape,
            colors = AppButtonColors.ghostButtonColors(contentColor = color),
            contentPadding = OutlinedButtonSizes.getPadding(size),
        ) {
            ButtonComponent(text = text, size = size, iconRes = icon)
        }
    }
}
