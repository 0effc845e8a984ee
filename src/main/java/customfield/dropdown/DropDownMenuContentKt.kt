/*
 * Shows a Material 3 dropdown that lists custom field items by title and puts a check icon beside
 * each one marked selected. The caller owns visibility through expanded and onDismissRequest, and
 * tapping a row hands that item to onItemSelected. Nothing here closes the menu after a selection;
 * the caller must set expanded to false if it should close.
 */
package customfield.dropdown

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dravono.apps.core.ui.base.R as BaseR

import kotlinx.collections.immutable.ImmutableList
import resources.R

import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing


@Composable
fun DropDownMenuContent(
    items: ImmutableList<CustomFieldDropDownMenuItem>,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onItemSelected: (CustomFieldDropDownMenuItem) -> Unit,
) {
    // The menu is drawn only while expanded is true and stretches to the full available width.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(Spacing.cornerRadius),
        containerColor = AppTheme.colors.surface,
    ) {
        // Rows follow the list order, and an empty list gives an open menu with no rows.
        items.forEach { item ->
            DropDownMenuItemContent(
                item = item,
                onClick = { selectItem(onItemSelected, item) },
            )
        }
    }
}

/**
 * Only forwards the item to the callback, without dismissing or changing any selection state.
 */
private fun selectItem(
    onItemSelected: (CustomFieldDropDownMenuItem) -> Unit,
    item: CustomFieldDropDownMenuItem
) {
    onItemSelected(item)
}

@Composable
private fun DropDownMenuItemContent(
    item: CustomFieldDropDownMenuItem,
    onClick: () -> Unit
) {
    DropdownMenuItem(
        modifier = Modifier
            .fillMaxWidth(),
        text = {
            Text(
                text = item.title,
                color = AppTheme.colors.onSurface,
                style = AppTypography.bodyLarge,
            )
        },
        onClick = onClick,
        leadingIcon = {
            if (item.selected) {
                // The icon appears only for items whose selected flag is true, so several rows can
                // show it at once.
                Icon(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.icon_size)),
                    painter = painterResource(R.drawable.ic_selected),
                    tint = AppTheme.colors.onSurface,
                    contentDescription = stringResource(BaseR.string.selected_item),
                )
            }
        }
    )
}
