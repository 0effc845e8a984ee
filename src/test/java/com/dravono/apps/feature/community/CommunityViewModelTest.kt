/*
 * Builds CommunityViewModel from CommunityTestSupport's server-backed pieces and real mappers. A
 * SelectionManager over the "app" preferences records which community was selected. The init block
 * first marks the device as online through shadowed network capabilities, for the view model's
 * state manager. Each test calls initialize and run, then waits for a settled state. A known
 * community yields its summary, views grid and events grouped as ongoing, upcoming and past, gets
 * selected and tracked, and can open a view. An unknown id yields the Loading and Error sections
 * and no selection.
 */
package com.dravono.apps.feature.community

import analytics.screens.CommunityScreen
import analytics.screens.Screen
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.community.Error
import app.community.EventGroup
import app.community.ItemsGrid
import app.community.Loading
import app.community.Summary
import app.community.selection.SelectionManager
import app.event2.EventRepository
import appstate.StateManager
import colors.DisplayModeColorResolver
import colors.ViewDataMapper
import com.dravono.apps.core.data.EventsCache
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SelectedCommunityRepository
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.data.repository.UserSessionStore
import com.dravono.apps.core.ui.ColorResolver
import com.dravono.apps.core.ui.base.screencontext.ScreenContextCache
import com.dravono.apps.feature.community.details.CommunityDetailsMapper
import com.dravono.apps.feature.community.details.CommunityEventDetails
import com.dravono.apps.feature.community.details.CommunityEventsMapper
import com.dravono.apps.feature.community.details.CommunityInfoMapper
import com.dravono.apps.feature.community.details.CommunityInitData
import com.dravono.apps.feature.community.details.CommunitySectionsBuilder
import com.dravono.apps.feature.community.details.CommunityStateBuilder
import com.dravono.apps.feature.community.details.CommunityViewModel
import com.dravono.apps.feature.community.details.CommunityViewToActionConverter
import com.dravono.apps.feature.community.details.EventBasicInfoConverter
import com.dravono.apps.feature.community.details.EventGroupBuilder
import com.dravono.apps.feature.community.event.details.ValueHolder
import com.dravono.apps.feature.community.model.EventGroupType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import tracking.EventTracker
import vw.FeedLinkGenerator

/**
 * Browsing a community: the community screen's view model loads the community the
 * stand-in server holds (its summary, its views, its events by time status), selects it, and opens
 * one of its views; a community the server does not hold gives the error with the join-event items.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityViewModelTest {
    /**
     * One helper, and so one server, per test instance; stopped after each test.
     */
    private val support = CommunityTestSupport()

    @After
    fun stop() = support.stop()

    /**
     * Filled by the screen tracker given to the view model, for checking which screens were
     * reported.
     */
    private val tracked = mutableListOf<Screen>()
    private val coloring = support.coloring()
    private val colorResolver = ColorResolver(coloring)
    /**
     * Both selected-id repositories write to the same "app" preferences file; the events cache
     * reads from an inert event repository.
     */
    private val selection = SelectionManager(
        SelectedCommunityRepository(PreferencesManager(support.context.getSharedPreferences("app", Context.MODE_PRIVATE))),
        SelectedEventRepository(
            PreferencesManager(support.context.getSharedPreferences("app", Context.MODE_PRIVATE)),
            EventsCache(CommunityTestSupport.inert(EventRepository::class.java), support.schedulers),
        ),
        ValueHolder(),
    )

    /**
     * Runs after the property initializers above, in declaration order, so support already exists
     * here.
     */
    init {
        // The device is on a validated internet connection, as the state manager checks.
        val connectivity = support.context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Attaches the capabilities to the shadowed active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun viewModel(communityId: String): CommunityViewModel {
        // analyticsService is built as an EventTracker in baseDependencies, so the cast below
        // holds.
        val dependencies = support.baseDependencies()
        // CommunityStateBuilder is built twice from the same config, once inside the sections
        // builder and once for the view model.
        return CommunityViewModel(
            dependencies,
            CommunityInitData(communityId),
            CommunitySectionsBuilder(
                CommunityTestSupport.inert(EventRepository2::class.java),
                CommunityInfoMapper(),
                CommunityStateBuilder(support.config),
                EventGroupBuilder(EventBasicInfoConverter()),
                CommunityEventsMapper(ViewDataMapper(DisplayModeColorResolver(colorResolver))),
            ),
            CommunityStateBuilder(support.config),
            StateManager(support.context as Application, CommunityTestSupport.inert(UserSessionStore::class.java)),
            com.dravono.apps.feature.community.details.CommunityColoringApplier(coloring),
            dependencies.analyticsService as EventTracker,
            selection,
            CommunityViewToActionConverter(colorResolver, FeedLinkGenerator(support.config), CommunityDetailsMapper()),
            ScreenContextCache(),
            support.communityRepository(),
            support.screenTracker(tracked),
        )
    }

    @Test
    fun showsTheCommunitysSectionsSelectsItAndOpensAView() {
        val viewModel = viewModel("c-food")
        viewModel.initialize()
        // initialize comes before run.
        viewModel.run()
        // isStateInitialized is checked first, so state is not read before its first value exists.
        support.waitFor { viewModel.isStateInitialized() && !viewModel.state.isLoading && viewModel.state.sections.isNotEmpty() }

        val sections = viewModel.state.sections
        // The message is the whole state, so a failure shows what the view model loaded.
        assertEquals(viewModel.state.toString(), "Food Expo", viewModel.state.name)
        assertEquals("Food Expo community", (sections.first() as Summary).title)
        // associateBy keeps one group per type; a later group of the same type would replace an
        // earlier one.
        val groups = sections.filterIsInstance<EventGroup>().associateBy { it.type }
        assertEquals(listOf("e-food-live"), groups.getValue(EventGroupType.ONGOING).events.map { it.id })
        // Upcoming events are expected in this exact order.
        assertEquals(listOf("e-food-2039", "e-food-2041"), groups.getValue(EventGroupType.UPCOMING).events.map { it.id })
        assertEquals(listOf("e-food-2020"), groups.getValue(EventGroupType.PAST).events.map { it.id })
        // single requires exactly one ItemsGrid section.
        assertEquals(listOf("Exhibitors", "Sessions"), sections.filterIsInstance<ItemsGrid>().single().items.map { it.title })
        // Loading the community also stored it as the selected one.
        assertEquals("c-food", selection.getSelectedCommunityId())
        assertTrue(tracked.contains(CommunityScreen("food-expo")))

        // uiState is read right after the call, so the open action must be set synchronously by
        // selectView; otherwise the cast below fails.
        viewModel.selectView("cv-food-exhibitors")
        val opened = viewModel.uiState.value as CommunityEventDetails.OpenBravanoScreen
        assertEquals("Exhibitors", opened.label)
        assertEquals("c-food", opened.communityId)
    }

    @Test
    fun anUnknownCommunityShowsTheErrorWithTheJoinEventItems() {
        // An id the stub server does not hold.
        val viewModel = viewModel("c-none")
        viewModel.initialize()
        viewModel.run()
        // Waits for the error message, not for loading to end.
        support.waitFor { viewModel.isStateInitialized() && viewModel.state.errorMessage != null }

        // Exactly two sections remain, in this order.
        assertEquals(listOf(Loading, Error), viewModel.state.sections)
        assertFalse(viewModel.state.isLoading)
        // A failed load stores no selected community.
        assertEquals(null, selection.getSelectedCommunityId())
    }
}
