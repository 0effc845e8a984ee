/*
 * Builds a Compose menu entry as a Material3 TextButton whose content is an icon followed by
 * start-aligned text in a padded Row. MenuRow sets the colours and padding, then hands layout to
 * OverflowButtonContent along with the caller's modifier.
 */
package compose.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing

/**
 * Text button showing an icon followed by [text]. When [color] is unspecified the
 * theme's primary text colour is used as content colour.
 */
@Composable
fun MenuRow(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String,
    color: Color = Color.Unspecified,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // No minimum touch-target size, the row keeps its own height
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // With zero button padding, the Row's space8 padding is the only inset around the content.
        val contentPadding = PaddingValues(0.dp)
        val colors = ButtonDefaults.textButtonColors()
        // Color.Unspecified is the default sentinel; any other value, such as Color.Red, replaces
        // textPrimary as the enabled content colour.
        val contentColor = if (color != Color.Unspecified) color else AppTheme.colors.textPrimary
        // Only the content colours change from the defaults, so a disabled row always uses
        // disabledContent whatever color is passed.
        TextButton(
            onClick = onClick,
            enabled = enabled,
            colors = colors.copy(
                contentColor = contentColor,
                disabledContentColor = AppTheme.colors.disabledContent
            ),
            contentPadding = contentPadding
        ) {
            // The caller's modifier goes on the inner Row, not on the TextButton, so its padding
            // or size applies inside the clickable area.
            OverflowButtonContent(modifier, icon, text)
        }
    }
}

@Composable
private fun OverflowButtonContent(
    modifier: Modifier = Modifier,
    icon: Int,
    text: String
) {
    Row(
        modifier = modifier.padding(Spacing.space8),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty content description leaves the icon without its own label; the Text next to it
        // carries the meaning.
        Icon(painter = painterResource(icon), contentDescription = "")
        Text(
            text = text,
            textAlign = TextAlign.Start,
            style = AppTypography.bodyLarge
        )
    }
}
