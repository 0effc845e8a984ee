/*
 * Shows a title over one text block in the primary text color, capped at two lines with an
 * ellipsis when the content is longer.
 */
package jalritec

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTheme
import app.theme.Typography

@Composable
fun CustomFieldTextView(title: String, content: String) {
    CustomFieldTitleWithContent(title = title) {
        Text(
            text = content,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Typography.largeTitle,
        )
    }
}
