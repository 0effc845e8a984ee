/*
 * Builds link text styles from the palette: links show in defaultContent with an underline, and
 * the pressed span sets the color to primary while the link is pressed.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration

/**
 * Expose the defaults to provide colors for component Link...
 */
@Stable
object LinkDefaults {

    @Composable
    fun textLinkStyle(): TextLinkStyles {
        return TextLinkStyles(
            style = SpanStyle(color = AppTheme.colors.defaultContent, textDecoration = TextDecoration.Underline),
            pressedStyle = SpanStyle(color = AppTheme.colors.primary),
        )
    }
}
