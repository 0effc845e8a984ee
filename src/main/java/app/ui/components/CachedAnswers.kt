package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

/**
 * Written from its caller (the event home's details section, `event.cards.EventDetailsComponent`):
 * the design system's info row, an icon in the given tint followed by its text.
 */
object CachedAnswers {
    @Composable
    fun InfoRow(
        modifier: Modifier = Modifier,
        @DrawableRes icon: Int,
        tint: Color,
        text: String,
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        ) {
            Icon(painter = painterResource(icon), contentDescription = null, tint = tint, modifier = Modifier.size(Spacing.space16))
            Text(text = text, color = AppTheme.colors.textPrimary, style = Typography.bodyLarge)
        }
    }
}
