/*
 * Draws one full-width tappable row with a leading icon, a text label, and a trailing chevron, and
 * calls onItemClicked on a tap anywhere in it. The caller supplies the icon's drawable id and the
 * text style, and highlightIcon switches the leading icon's tint. Both icons have a null
 * contentDescription, so only the text is announced for accessibility.
 */
package app.booths.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import dimens.R as DimensR
import icons.R as IconsR
import app.theme.AppTheme
import app.theme.Spacing

@Composable
fun DetailsItem(
    icon: Int,
    item: String,
    itemStyle: TextStyle,
    highlightIcon: Boolean = false,
    onItemClicked: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .clickable {
                    onItemClicked()
                }.fillMaxWidth()
                .padding(Spacing.space16),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(dimensionResource(DimensR.dimen.icon_size)),
            painter = painterResource(icon),
            contentDescription = null,
            tint = if (highlightIcon) AppTheme.colors.secondary else LocalContentColor.current,
        )
        Text(
            text = item,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            style = itemStyle,
        )
        Icon(
            painter = painterResource(IconsR.drawable.ic_chevron_right),
            contentDescription = null,
        )
    }
}
