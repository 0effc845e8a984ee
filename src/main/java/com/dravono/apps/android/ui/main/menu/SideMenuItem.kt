/*
 * Models a top-level menu row: either a plain entry, or an entry holding an ordered list of child
 * entries.
 */
package com.dravono.apps.android.ui.main.menu

import kotlinx.collections.immutable.ImmutableList

sealed class SideMenuItem {
    data class Single(val baseData: SideMenuBaseData) : SideMenuItem()
    data class Expandable(
        val baseData: SideMenuBaseData,
        val subelements: ImmutableList<SubMenuItem>,
    ) : SideMenuItem()
}
