package com.dravono.apps.feature.community

import analytics.screens.Screen
import app.community.Community
import com.dravono.apps.feature.community.list.CommunityItemUIConverter
import com.dravono.apps.feature.community.list.CommunityListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The community list of the home tab: the list view model pages the communities the
 * stand-in server holds through the community repository and the CommunityListQuery.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityListViewModelTest {
    private val support = CommunityTestSupport()

    @After
    fun stop() = support.stop()

    @Test
    fun listsTheServersCommunitiesInNameOrder() {
        val screens = mutableListOf<Screen>()
        val viewModel = CommunityListViewModel(
            support.baseDependencies(),
            support.coloring(),
            support.communityRepository(),
            CommunityItemUIConverter(),
            support.screenTracker(screens),
        )

        viewModel.initialize()
        viewModel.run()
        support.waitFor { viewModel.isStateInitialized() && viewModel.state.items.any { it is Community } }

        val communities = viewModel.state.items.filterIsInstance<Community>()
        assertEquals(listOf("Food Expo", "Tech Summit", "Wine Days"), communities.map { it.name })
        assertEquals("c-food", communities.first().id)
        assertEquals(communities.size, viewModel.state.items.size)

        // A pull to refresh answers from the cache, then from the server: each answer replaces
        // the one before, so the rows stay the same (the screen is tracked once each load ends).
        support.waitFor { screens.size == 1 }
        viewModel.onPullToRefresh()
        support.waitFor { screens.size == 2 }
        assertEquals(listOf("Food Expo", "Tech Summit", "Wine Days"), viewModel.state.items.map { (it as Community).name })
    }
}
