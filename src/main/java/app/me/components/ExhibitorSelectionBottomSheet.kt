/*
 * Shows exhibitors in a fully expanded modal bottom sheet and reports the id of the one tapped.
 * ExhibitorSelectionBottomSheet owns the sheet state and dismissal. BravanoList renders one row
 * per SimpleExhibitor, keyed by id, and ExhibitorItem draws a clickable row with the name and, for
 * the selected entry, a tinted icon.
 */
package app.me.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.di2.DimensionIds
import com.dravono.apps.core.ui.ImageResources as BookmarkResources
import kotlinx.collections.immutable.ImmutableList
import composeui.addLazyItem
import sheet.EdgeToEdgeModalBottomSheet
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExhibitorSelectionBottomSheet(
    onBottomSheetDismiss: () -> Unit,
    bravano: ImmutableList<SimpleExhibitor>,
    onExhibitorSelected: (String) -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // Keyed on the callback, so the wrapper lambda stays the same instance across recompositions
    // until a different onBottomSheetDismiss is passed.
    val onDismiss = remember(onBottomSheetDismiss) {
        { onBottomSheetDismiss() }
    }

    EdgeToEdgeModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
    ) {
        BravanoList(
            bravano = bravano,
            onExhibitorSelected = onExhibitorSelected,
        )
    }
}

@Composable
fun BravanoList(
    modifier: Modifier = Modifier,
    bravano: ImmutableList<SimpleExhibitor>,
    onExhibitorSelected: (String) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
    ) {
        // Item keys come from id, so ids must be unique within the list, because LazyColumn
        // rejects duplicate keys at runtime. Stable keys also let rows keep their state when the
        // list reorders.
        items(bravano, key = { it.id }) {
            // Shadows the outer callback with a per-row lambda bound to this item's id, remembered
            // so it is rebuilt only when the callback or the item changes.
            val onExhibitorSelected = remember(onExhibitorSelected, it) {
                {
                    onExhibitorSelected(it.id)
                }
            }
            ExhibitorItem(
                name = it.name,
                selected = it.selected,
                onClick = onExhibitorSelected,
            )
        }
        addLazyItem(
            // lazyContent: this, the receiver
        )
    }

}

@Composable
private fun ExhibitorItem(
    modifier: Modifier = Modifier,
    name: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(Spacing.space24),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the name all the width left after spacing, which pushes the selection
        // icon to the end of the row.
        Text(
            text = name,
            modifier = Modifier
                .weight(1f),
            style = Typography.TitleStyles.titleLarge,
            color = DravonoTheme.colors.textPrimary,
        )
        if (selected) {
            // A null content description marks the icon as decorative, so screen readers announce
            // only the name.
            Icon(
                painter = painterResource(BookmarkResources.selectedIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(DimensionIds.dimen11)),
                tint = DravonoTheme.colors.primary,
            )
        }
    }
}
