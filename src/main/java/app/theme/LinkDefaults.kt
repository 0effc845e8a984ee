package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import h3.k_2
import h3.b
import h3.d
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

/**
 * Expose the defaults to provide colors for component Link...
 */
@Stable
object LinkDefaults {

    /**
     * Only the resting style sets a text decoration; the pressed style sets only a color.
     */
    @Composable
    fun textLinkStyle(): TextLinkStyles {
        return TextLinkStyles(
            style = SpanStyle(color = AppTheme.colors.defaultContent, textDecoration = k_2.b.d()),
            pressedStyle = SpanStyle(color = AppTheme.colors.primary),
        )
    }
}
