/*
 * Shows a name above an optional subtitle in a column. The name uses the primary text color and
 * bold caption style, and the subtitle uses the secondary color and overline style.
 */
package ui.people

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import app.theme.DravonoTheme
import app.theme.Typography

@Composable
fun SmallUserProfileInfo(
    modifier: Modifier = Modifier,
    name: String,
    subtitle: String?,
) {
    Column(modifier = modifier) {
        SmallProfileInfoText(
            name,
            DravonoTheme.colors.textPrimary,
            Typography.CaptionStyles.captionBold
        )
        // A null, empty or whitespace-only subtitle adds no second row, instead of leaving a blank
        // line.
        if (!subtitle.isNullOrBlank()) {
            SmallProfileInfoText(
                subtitle,
                DravonoTheme.colors.textSecondary,
                Typography.CaptionStyles.overlineStyle
            )
        }
    }
}

@Composable
private fun SmallProfileInfoText(
    text: String,
    color: Color,
    style: TextStyle,
) {
    // Centered and limited to one line, so long text is cut with an ellipsis.
    Text(
        text,
        color = color,
        textAlign = TextAlign.Center,
        style = style,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
