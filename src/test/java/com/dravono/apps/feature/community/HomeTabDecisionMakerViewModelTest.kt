/*
 * Builds the home tab's decision maker by hand and asks it twice for its decision. One
 * PreferencesManager over the app's "app" shared preferences backs the selected community, the
 * selected event and the config repository, which reads over the support's Apollo client. A single
 * SelectionManager is shared by every view model the test makes. Each call to decide makes a new
 * view model over that shared state, starts it and returns its first event, so a community
 * selected between two calls is what the second decision sees.
 */
package com.dravono.apps.feature.community

import android.content.Context
import app.community.selection.CommunityNavigator
import app.community.selection.SelectionManager
import app.event2.EventRepository
import com.dravono.apps.core.data.ConfigRepository
import com.dravono.apps.core.data.EventsCache
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.SelectedCommunityRepository
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.graphql.PaginationInputFactory
import com.dravono.apps.core.data.graphql.PayloadErrorHandler
import com.dravono.apps.feature.community.event.details.ValueHolder
import com.dravono.apps.feature.community.home.HomeEvent
import com.dravono.apps.feature.community.home.HomeTabDecisionMakerViewModel
import converter.AppConfigConverter
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home tab's decision: the application config of the stand-in server (read through the
 * config repository and the ApplicationConfigQuery) names several communities, so no single
 * community is launched: the tab shows the community list while nothing is selected, and the
 * selected community once one is.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabDecisionMakerViewModelTest {
    private val support = CommunityTestSupport()

    /**
     * Runs after each test, pass or fail, so the support is stopped even when an assertion throws.
     */
    @After
    fun stop() = support.stop()

    @Test
    fun severalCommunitiesOpenTheListThenTheSelectedCommunity() {
        val preferences = PreferencesManager(support.context.getSharedPreferences("app", Context.MODE_PRIVATE))
        val selection = SelectionManager(
            SelectedCommunityRepository(preferences),
            SelectedEventRepository(preferences, EventsCache(CommunityTestSupport.inert(EventRepository::class.java), support.schedulers)),
            ValueHolder(),
        )
        // The config is fetched through CoreApolloClient on the support's Apollo client, with its
        // work dispatched on Dispatchers.IO.
        val configRepository = ConfigRepository(
            preferences,
            CoreApolloClient(support.apollo, PayloadErrorHandler(), PaginationInputFactory()),
            support.schedulers,
            AppConfigConverter(),
            Dispatchers.IO,
        )
        // A fresh view model each time, so each decision is made from the selection and
        // preferences as they stand at that call.
        fun decide(): HomeEvent {
            val viewModel = HomeTabDecisionMakerViewModel(
                support.baseDependencies(), selection, configRepository, preferences, CommunityNavigator(selection, support.config),
            )
            viewModel.start()
            // The !! below relies on this wait having seen a non-null event.
            support.waitFor { viewModel.events.value != null }
            return viewModel.events.value!!
        }

        // With nothing selected yet, the decision stays Idle. The selection is locked and the
        // single-community launch flag stays unset.
        assertEquals(HomeEvent.Idle, decide())
        assertTrue(selection.isLocked)
        assertFalse(preferences.alreadyLaunchedSingleCommunity)

        // The selection is stored through the shared preferences, so the next view model reads it
        // and opens that community.
        selection.selectCommunity("c-tech")
        assertEquals(HomeEvent.OpenCommunityDetails("c-tech"), decide())
    }
}
