/*
 * Groups the bottom-bar tabs around a home tab picked by index and maps menu action ids and
 * navigation destinations to tabs. A destination resolves to its nearest enclosing graph whose id
 * is a tab's navigation id, and otherwise to the home tab.
 */
package com.dravono.apps.android.ui.main

import androidx.navigation.NavDestination as NavigationDestination

internal data class BottomBar(
    private val tabs: List<BottomBarTab>,
    private val homeTabIndex: Int
) {

    init {
        // Throws IllegalArgumentException for an out-of-range index, so an empty tab list always
        // fails here.
        require(homeTabIndex in tabs.indices)
    }

    val homeTab: BottomBarTab = tabs[homeTabIndex]

    private fun findTabByNavigationId(navigationId: Int): BottomBarTab? = tabs.find { it.navigationId == navigationId }

    // Walks up the parents of the destination, starting with its direct parent.
    fun findTabForDestination(destination: NavigationDestination): BottomBarTab = generateSequence(destination.parent) { it.parent }
        .map { findTabByNavigationId(it.id) }
        .firstOrNull { it != null }
        ?: homeTab

    fun findTabByActionId(actionId: Int): BottomBarTab? = tabs.find { it.menuActionId == actionId }

    val topLevelDestinationIds: Set<Int>
        get() = homeTab.topLevelDestinationIds
    val homeNavigationId: Int
        get() = homeTab.navigationId
}
