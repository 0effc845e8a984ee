/*
 * Builds three bottom-bar variants that share the feed, chat and me tabs and differ only in the
 * top-level destination ids given to the home tab at index 0.
 */
package com.dravono.apps.android.ui.main

import chat.ViewIds as ChatViewIds
import app.community.params.ActionIds
import common.ViewIds

internal object BottomBarFactory {

    private val firstTabDestinationIds = setOf(ActionIds.firstTabDestination)
    private val secondTabDestinationIds = firstTabDestinationIds + ActionIds.secondTabDestination
    /**
     * Each set extends the previous one, so the variants' home tabs hold one, two and three
     * top-level destinations, with fewer if ids repeat.
     */
    private val thirdTabDestinationIds = secondTabDestinationIds + ActionIds.thirdTabDestination

    private val firstTab = BottomBarTab(ViewIds.actionMyFeed, ViewIds.feedDestination, ViewIds.navMyFeed)
    private val secondTab = BottomBarTab(ViewIds.actionDiscover, ChatViewIds.chatDestination, ChatViewIds.navChat)

    private fun createHomeTab(topLevelDestinationIds: Set<Int>): BottomBarTab =
        BottomBarTab(ViewIds.actionHome, topLevelDestinationIds, ActionIds.homeNavigation)

    private fun createBottomBar(homeTabTopLevelDestinationIds: Set<Int>): BottomBar =
        BottomBar(listOf(createHomeTab(homeTabTopLevelDestinationIds), firstTab, secondTab, thirdTab), 0)

    /**
     * Declared after createBottomBar but still ready in time, because bars are only built from the
     * public functions, which run after the object is fully initialized.
     */
    private val thirdTab = BottomBarTab(ViewIds.actionMe, ViewIds.meDestination, ViewIds.navMe)

    fun secondBottomBar(): BottomBar = createBottomBar(secondTabDestinationIds)

    fun firstBottomBar(): BottomBar = createBottomBar(firstTabDestinationIds)

    fun thirdBottomBar(): BottomBar = createBottomBar(thirdTabDestinationIds)

}
