/*
 * Shows one line of caption-styled helper text. If the caller gives no color, it uses the theme's
 * tertiary text color.
 */
package jalritec

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import app.theme.DravonoTheme
import app.theme.Typography

@Composable
fun AssistiveText(modifier: Modifier = Modifier, text: String, color: Color = Color.Unspecified) {
    // The parameter defaults to Color.Unspecified, so leaving it out selects textTertiary. Any
    // specified color is used as given.
    val textColor = if (color.isSpecified) {
        color
    } else {
        DravonoTheme.colors.textTertiary
    }
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        style = Typography.CaptionStyles.caption
    )
}
