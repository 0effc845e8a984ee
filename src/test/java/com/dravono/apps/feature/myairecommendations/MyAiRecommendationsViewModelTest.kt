package com.dravono.apps.feature.myairecommendations

import account.waitFor
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.generated.graphBindings
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The AI recommendations' page of an event, its view model as the graph builds it: the page is the
 * event's recommendations view of the web app, and a link the page follows to one of the event's
 * exhibitors opens that exhibitor's details.
 */
@RunWith(RobolectricTestRunner::class)
class MyAiRecommendationsViewModelTest {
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
    fun thePageIsTheEventsRecommendationsAndItsExhibitorLinkOpensTheExhibitor() {
        // The application's own graph: a second graph would open a second connection to the app's cache database.
        val bindings = ApplicationProvider.getApplicationContext<Application>().graphBindings()
        val viewModel = bindings.myAiRecommendationsViewModelFactory.create(InitData("food-expo-live", "e-food-live", "For you", "v-live-ai"))
        val site = server.settings.baseUrl

        assertEquals("$site/event/food-expo-live/my-ai-recommendations/v-live-ai?isMobileRedirection=true&renderMode=in-app-webview", viewModel.uiState.value.url)
        assertEquals("For you", viewModel.uiState.value.title)

        viewModel.onRedirectUrl("$site/event/food-expo-live/exhibitor/x-contoso")
        waitFor { viewModel.events.value is ViewAction.OpenDetailsScreen }
        val screen = (viewModel.events.value as ViewAction.OpenDetailsScreen).screen as MyAiRecommendationsScreen.OpenExhibitorDetails
        assertEquals("x-contoso", screen.exhibitorId)
    }
}
