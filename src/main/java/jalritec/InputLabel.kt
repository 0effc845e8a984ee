/*
 * Renders a single text label in the secondary text color and small-title style, passing the
 * modifier straight to Text.
 */
package jalritec

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.Typography

@Composable
internal fun InputLabel(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.textSecondary,
        style = Typography.smallTitle,
    )
}
