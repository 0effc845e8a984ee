package com.dravono.apps.android.ui.main.menu

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The menu items' composables in their compiled form (composer, changed flags and default mask
// last), as the decompiled previews of ComposableSingletons call them; a set bit of the mask
// (bit 0: the modifier) takes the parameter's default.

fun ExpandableItemComponent(
    modifier: Modifier?,
    item: SideMenuBaseData,
    expanded: Boolean,
    onItemClick: (id: String) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runIn(composer) {
    ExpandableItemComponent(
        modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        item = item,
        expanded = expanded,
        onItemClick = onItemClick,
    )
}

fun SubItemComponent(
    modifier: Modifier?,
    item: SubMenuItem,
    onItemClick: (id: String) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = runIn(composer) {
    SubItemComponent(
        modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        item = item,
        onItemClick = onItemClick,
    )
}

/** The sample entry the menu's previews draw. */
internal fun sampleSideMenuData(): SideMenuBaseData =
    SideMenuBaseData(id = "sample", name = "sample", iconColor = null, iconUrl = null)
