package com.dravono.apps.feature.community

import analytics.screens.AnalyticsScreenTracker
import analytics.screens.AnalyticsTrackers
import analytics.screens.Screen
import app.community.Community
import app.community2.BasicCommunityDataConverter
import app.community2.CommunityDataConverter
import app.communityview.CommunityViewMapper
import app.event.BasicEventDataConverter
import app.event.EventTypeMapper
import app.event.RegistrationSettingsMapper
import app.event.person.EventPersonBasicInfoMapper
import app.eventview.BaseViewDataConverter
import app.eventview.RedirectUrlOpenTypeConverter
import app.eventview.SessionDisplayModeConverter
import app.registration.RegistrationTypeMapper
import app.theme2.AppColoringProvider
import com.dravono.apps.core.data.graphql.PaginationInputFactory
import com.dravono.apps.core.data.graphql.core.CoreCommunityApiClient
import com.dravono.apps.core.data.repository.AccountRepository2
import com.dravono.apps.core.data.repository.CommunityRepository
import com.dravono.apps.core.data.repository.ThemeRepository
import com.dravono.apps.feature.community.list.CommunityItemUIConverter
import com.dravono.apps.feature.community.list.CommunityListViewModel
import community.BasicCommunityListConverter
import event.PaginationDataConverter
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 10, the community list of the home tab: the list view model pages the communities the
 * stand-in server holds through the community repository and the CommunityListQuery.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityListViewModelTest {
    private val support = CommunityTestSupport()

    @After
    fun stop() = support.stop()

    @Test
    fun listsTheServersCommunitiesInNameOrder() {
        val repository = CommunityRepository(
            CoreCommunityApiClient(support.apollo, PaginationInputFactory()),
            CommunityDataConverter(
                CommunityViewMapper(BaseViewDataConverter(), RedirectUrlOpenTypeConverter(), SessionDisplayModeConverter()),
                BasicEventDataConverter(RegistrationSettingsMapper(RegistrationTypeMapper()), EventTypeMapper()),
            ),
            BasicCommunityListConverter(BasicCommunityDataConverter()),
            PaginationDataConverter(),
            BasicCommunityDataConverter(),
            EventPersonBasicInfoMapper(),
            Dispatchers.IO,
        )
        val tracked = mutableListOf<Screen>()
        val viewModel = CommunityListViewModel(
            support.baseDependencies(),
            AppColoringProvider(
                support.context,
                CommunityTestSupport.inert(AccountRepository2::class.java),
                CommunityTestSupport.inert(ThemeRepository::class.java),
            ),
            repository,
            CommunityItemUIConverter(),
            AnalyticsTrackers.Builder().addScreenTracker(Screen::class.java, object : AnalyticsScreenTracker<Screen> {
                override fun trackScreen(screen: Screen) {
                    tracked += screen
                }
            }).build(),
        )

        viewModel.initialize()
        viewModel.run()
        support.waitFor { viewModel.isStateInitialized() && viewModel.state.items.any { it is Community } }

        val communities = viewModel.state.items.filterIsInstance<Community>()
        assertEquals(listOf("Food Expo", "Tech Summit", "Wine Days"), communities.map { it.name })
        assertEquals("c-food", communities.first().id)
        assertEquals(communities.size, viewModel.state.items.size)
    }
}
