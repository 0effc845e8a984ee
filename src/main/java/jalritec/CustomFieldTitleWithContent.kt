/*
 * Lays out a caption-styled field title above caller-supplied composable content in a column, with
 * a fixed vertical gap between them.
 */
package jalritec

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
internal fun CustomFieldTitleWithContent(title: String, content: @Composable () -> Unit) {
    Column {
        // The title is limited to one line with an ellipsis, so a long title never wraps onto more
        // lines.
        Text(
            text = title,
            color = AppTheme.colors.textSecondary,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.caption,
        )
        // This spacer sets the fixed gap between the title and the content.
        Spacer(modifier = Modifier.height(Spacing.space8))
        content()
    }
}
