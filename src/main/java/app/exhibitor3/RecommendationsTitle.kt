/*
 * Draws a one-line heading made of an icon followed by the given title. The two sit in a row,
 * centred vertically with Spacing.space4 between them. Both use the theme's secondary colour. A
 * title that is too long is cut to one line with an ellipsis.
 */
package app.exhibitor3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.theme.Spacing
import app.theme.AppTheme
import app.theme.Typography
import com.dravono.apps.core.ui.base.DrawableRes

@Composable
fun RecommendationsTitle(modifier: Modifier = Modifier, title: String) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.space4)
    ) {
        Icon(
            painter = painterResource(DrawableRes.iconEmpty),
            contentDescription = null,
            tint = AppTheme.colors.secondary
        )
        Text(
            text = title,
            color = AppTheme.colors.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Typography.headline2
        )
    }
}
