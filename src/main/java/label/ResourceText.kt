package label

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.Spacing

/**
 * Written from its callers (`TextWithActionButton`; the exhibitor page's location row names it
 * `ou.renderLocationMap`): a text after an icon drawn in the given colour, on one row.
 */
@Composable
fun ResourceText(
    modifier: Modifier = Modifier,
    @DrawableRes idIcon: Int,
    idColor: Color,
    locationText: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(idIcon), contentDescription = null, tint = idColor)
        Text(text = locationText, color = idColor)
    }
}
