package app.meeting.upcoming

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme.DravonoTheme
import app.theme.Typography

/**
 * Shows the given title on a single line.
 *
 * @param title The title text
 * @param modifier The modifier
 */
@Composable
fun TitleText(
    title: String,
    modifier: Modifier,
) {
    // Long titles are cut at one line and end in an ellipsis, so the title never takes more than
    // one line of height.
    Text(
        text = title,
        modifier = modifier,
        color = DravonoTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Typography.headline1,
    )
}
