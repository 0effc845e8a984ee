package com.dravono.apps.feature.community.details

import account.waitFor
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.generated.graphBindings
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer

/**
 * A community's deep link, the screen's view model as the graph builds it: Food Expo's link to its
 * sessions view loads the community by its slug and leads to the session list of that view.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityDeepLinkViewModelTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    @Test
    fun aCommunityLinkLeadsToItsView() {
        // The application's own graph: a second graph would open a second connection to the app's cache database.
        val bindings = ApplicationProvider.getApplicationContext<Application>().graphBindings()
        val args = CommunityDeepLinkFragmentArgs("food-expo", "cv-food-sessions", null, null, null, null, null)
        val viewModel = bindings.communityDeepLinkViewModelFactory.create(CommunityDeepLinkViewModelInitData(args, null))

        waitFor { viewModel.uiState.value !is CommunityDeepLinkState.Loading }
        val state = viewModel.uiState.value
        assertTrue("$state", state is CommunityDeepLinkState.DeepLinkResultState.NavigationResultState.OpenViewScreen)
        state as CommunityDeepLinkState.DeepLinkResultState.NavigationResultState.OpenViewScreen
        assertEquals("c-food", state.communityId)
        val sessions = state.communityEventDetails as CommunityEventDetails.OpenSessionListScreen
        assertEquals("cv-food-sessions" to "Sessions", sessions.viewId to sessions.label)
    }
}
