/*
 * Renders the side menu as one lazy column: a header row, then one row per menu item. An
 * expandable section shows its sub items only while its id is in a remembered list of expanded
 * ids. Tapping a section header toggles its id in that list, which recomposes the column, while
 * tapping a single item or a sub item passes its id to the caller's listener. The status bar top
 * inset becomes content padding and is marked consumed, so nested content does not pad for it
 * again.
 */
package com.dravono.apps.android.ui.main.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.dravono.apps.core.common.toggleElement
import app.di2.DimensionIds
import kotlinx.collections.immutable.ImmutableList
import app.theme.AppTheme

@Composable
fun SideMenuList(
    modifier: Modifier = Modifier,
    menuItems: ImmutableList<SideMenuItem>,
    headerData: PrisaRioState,
    onItemClickedListener: (String) -> Unit,
    onBackButtonClick: () -> Unit,
) {
    // Held by remember, so the expanded ids persist across recompositions but reset when
    // SideMenuList leaves the composition; every section starts collapsed.
    val expandedSections = remember { mutableStateListOf<String>() }
    val handleSectionToggle = { id: String -> expandedSections.toggleElement(id) }
    val topInsets = WindowInsets.statusBars.only(WindowInsetsSides.Top)
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .consumeWindowInsets(topInsets),
        contentPadding = topInsets.asPaddingValues()
    ) {
        item {
            SideMenuHeader(
                headerData = headerData,
                backButtonClick = onBackButtonClick,
                composer = currentComposer,
                changed = 0
            )
        }
        // The index counts all menu items, so decorateCorners is true only when a Single item is
        // first in the list; if an Expandable item comes first, no row gets rounded corners.
        menuItems.forEachIndexed { index, item ->
            when (item) {
                is SideMenuItem.Single -> {
                    // LazyColumn requires unique keys, so ids of single items, section headers and
                    // sub items must not collide with one another.
                    item(key = item.baseData.id) {
                        SingleItemComponentWithNestedModifier(
                            item = item,
                            decorateCorners = index == 0,
                            decorationColor = AppTheme.colors.surface,
                            onItemClickedListener = onItemClickedListener
                        )
                    }
                }

                is SideMenuItem.Expandable -> {
                    expandableMenuItem(
                        item = item,
                        expanded = expandedSections.contains(item.baseData.id),
                        onSectionHeaderClick = handleSectionToggle,
                        onSubItemClick = onItemClickedListener
                    )
                }
            }
        }
    }
}

@Composable
private fun SingleItemComponentWithNestedModifier(
    item: SideMenuItem.Single,
    decorateCorners: Boolean,
    decorationColor: Color,
    onItemClickedListener: (String) -> Unit,
) {
    SingleItemComponent(
        modifier = Modifier
            .roundedTopCorners(decorateCorners, decorationColor)
            .padding(top = dimensionResource(DimensionIds.dimen05)),
        item = item.baseData,
        onItemClick = onItemClickedListener
    )
}

// Only the first single item gets its corners decorated
private fun Modifier.roundedTopCorners(decorateCorners: Boolean, decorationColor: Color): Modifier {
    if (decorateCorners) {
        return drawRoundedTopCornersOverContent(decorationColor)
    }
    return this
}

/**
 * Adds one section's rows to the column: the header always, and its sub items only when expanded,
 * each keyed by its own id. Collapsing removes the sub item rows from the list instead of hiding
 * them.
 */
private fun LazyListScope.expandableMenuItem(
    item: SideMenuItem.Expandable,
    expanded: Boolean,
    onSectionHeaderClick: (String) -> Unit,
    onSubItemClick: (String) -> Unit
) {
    item(key = item.baseData.id) {
        ExpandableItemComponent(
            modifier = Modifier.padding(top = dimensionResource(DimensionIds.dimen05)),
            item = item.baseData,
            expanded = expanded,
            onItemClick = onSectionHeaderClick
        )
    }
    if (expanded) {
        items(
            items = item.subelements,
            key = { it.id },
            contentType = { null }
        ) { subItem ->
            SubItemComponent(
                item = subItem,
                onItemClick = onSubItemClick
            )
        }
    }
}
