package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import h3.k_2
import h3.b
import h3.d
import y2.m3_2
import y2.z3_2

/**
 * Expose the defaults to provide colors for component Link...
 */
@Stable
object LinkDefaults {

    /**
     * Only the resting style sets a text decoration; the pressed style sets only a color.
     */
    @Composable
    fun textLinkStyle(): z3_2 {
        return z3_2(
            style = m3_2(color = AppTheme.colors.defaultContent, textDecoration = k_2.b.d()),
            pressedStyle = m3_2(color = AppTheme.colors.primary),
        )
    }
}
