/*
 * One bottom-bar tab, identified by its menu item id, its top-level destination ids and its
 * navigation graph id.
 */
package com.dravono.apps.android.ui.main

internal data class BottomBarTab(
    val menuActionId: Int,
    val topLevelDestinationIds: Set<Int>,
    val navigationId: Int
) {

    constructor(menuActionId: Int, topLevelDestinationId: Int, navigationId: Int) :
            this(menuActionId, setOf(topLevelDestinationId), navigationId)

}
