package jalritec

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

/**
 * One tag of a custom field: its text in a rounded outline, in the text colour of the tag's state.
 */
@Composable
internal fun TagView(
    text: String,
    editState: EditState,
) {
    val color = when (editState) {
        EditState.Inactive -> AppTheme.colors.textSecondary
        EditState.Editable -> AppTheme.colors.textPrimary
    }
    Text(
        text = text,
        color = color,
        style = Typography.caption,
        modifier = Modifier
            .border(width = Spacing.space2 / 2, color = AppTheme.colors.border, shape = RoundedCornerShape(Spacing.space16))
            .padding(horizontal = Spacing.space8, vertical = Spacing.space4),
    )
}
