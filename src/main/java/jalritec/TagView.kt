package jalritec

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

/**
 * One tag of a custom field or a filter: its text in a rounded outline, in the text colour of the
 * tag's state unless [contentColor] is given, on [containerColor] when given; a filter's tag
 * toggles on [onClick].
 */
@Composable
internal fun TagView(
    text: String,
    editState: EditState,
    contentColor: Color? = null,
    containerColor: Color? = null,
    onClick: (() -> Unit)? = null,
) {
    val color = contentColor ?: when (editState) {
        EditState.Inactive -> AppTheme.colors.textSecondary
        EditState.Editable -> AppTheme.colors.textPrimary
    }
    val shape = RoundedCornerShape(Spacing.space16)
    Text(
        text = text,
        color = color,
        style = Typography.caption,
        modifier = Modifier
            .border(width = Spacing.space2 / 2, color = AppTheme.colors.border, shape = shape)
            .let { if (containerColor != null) it.background(containerColor, shape) else it }
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(horizontal = Spacing.space8, vertical = Spacing.space4),
    )
}
