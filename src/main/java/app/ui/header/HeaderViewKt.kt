/*
 * Shows a section header as a single full-width line of text on a translucent strip. Its text
 * color comes from resolveTextColor, which receives the count together with the theme's tertiary
 * color.
 */
package app.ui.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.color.resolveTextColor
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
fun HeaderView(
    modifier: Modifier = Modifier,
    header: String,
    count: Int?,
) {
    val textColor = resolveTextColor(count, AppTheme.colors.tertiary)

    // The caller's modifier is applied before fillMaxWidth. The background is onSurface at 88%
    // alpha, and long headers are cut to one line with an ellipsis.
    Text(
        text = header,
        modifier =
            modifier
                .fillMaxWidth()
                .background(AppTheme.colors.onSurface.copy(alpha = .88f))
                .padding(horizontal = Spacing.horizontalPadding, vertical = Spacing.verticalPadding),
        color = textColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Typography.bodyLarge,
    )
}
