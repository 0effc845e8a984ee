/*
 * Draws a full-width text label in the theme's medium label style and onSurfaceVariant color,
 * inset horizontally by a padding that defaults to spacing7.
 */
package app.exhibitor.form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.Typography as AppTypography
import app.theme.Spacing

/**
 * The padding applies to both start and end, so the text spans the width minus twice this value.
 */
@Composable
fun FieldLabel(text: String, padding: Dp = Spacing.spacing7) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
        text = text,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = AppTypography.labelMedium,
    )
}
