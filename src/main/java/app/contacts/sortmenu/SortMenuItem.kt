/*
 * Draws one sort option as a clickable row with its label on the left and a selection icon on the
 * right that is visible only when the item is selected. A click reports the item's sortOrder to
 * the callback, not the item itself. The row holds no selection state of its own, and isSelected
 * comes from the caller on each recomposition.
 */
package app.contacts.sortmenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.CommonStrings
import com.dravono.apps.core.ui.Dimens
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.feature.contacts.ContactsSortOrder
import com.dravono.apps.feature.contacts.getLabelResId as labelRes
import contacts.sort.SortMenuItem
import app.theme.AppTheme
import app.theme.Typography as AppTypography

@Composable
fun showSortMenuItem(item: SortMenuItem, onClick: (ContactsSortOrder) -> Unit) {
    // The interaction source is remembered, so the same instance survives recomposition and the
    // ripple keeps tracking presses through it.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = { onClick(item.sortOrder) },
            )
            .padding(
                horizontal = dimensionResource(Dimens.itemHorizontalPadding),
                vertical = dimensionResource(Dimens.itemVerticalPadding),
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.widthIn(min = dimensionResource(Dimens.textMinWidth)),
            text = stringResource(item.sortOrder.labelRes()),
            style = AppTypography.BodyStyles.bodyStyle,
            color = AppTheme.colors.textPrimary,
        )
        Icon(
            // The icon is hidden rather than removed so every row keeps the same width
            modifier = Modifier
                .alpha(if (item.isSelected) 1.0F else 0.0F)
                .padding(start = dimensionResource(Dimens.iconStartPadding)),
            painter = painterResource(ImageResources.selectedIcon),
            contentDescription = stringResource(CommonStrings.selected),
            tint = AppTheme.colors.textPrimary,
        )
    }
}
