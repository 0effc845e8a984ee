/*
 * Draws left-aligned largeTitle text in the theme's secondary color unless the caller supplies a
 * color.
 */
package jalritec

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTheme
import app.theme.Typography

@Composable
fun PlaceholderText(
    placeHolderText: String,
    lines: Int = Int.MAX_VALUE,
    color: Color = Color.Unspecified,
) {
    Text(
        text = placeHolderText,
        color = if (color != Color.Unspecified) color else AppTheme.colors.textSecondary,
        textAlign = TextAlign.Start,
        maxLines = lines,
        overflow = TextOverflow.Ellipsis,
        style = Typography.largeTitle,
    )
}
