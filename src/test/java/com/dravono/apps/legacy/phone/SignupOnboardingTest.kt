/*
 * Checks SignupOnboardingViewModel's token path against a StubServer the class starts once and
 * publishes in the dravono.server property. The test logs in on the server's web login to get the
 * callback's tokens, takes the view model from the graph's providers and passes it a Token launch
 * target. It then waits for the first viewState event and checks the event and the access
 * repository's login state.
 */
package com.dravono.apps.legacy.phone

import account.waitFor
import account.webLogin
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.generated.SessionSetup
import app.generated.graphBindings
import com.google.firebase.FirebaseApp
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
 * The signup onboarding in token mode: the login callback's tokens handed to the graph's
 * view model sign Alice in, and as she has a password the flow finishes (on to the main screen).
 */
@RunWith(RobolectricTestRunner::class)
class SignupOnboardingTest {

    @Test
    fun theCallbacksTokensSignAliceInAndFinish() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "guest")
        val callback = webLogin(server.settings.baseUrl, "alice@example.org", "alice")
        // The graph's provider builds the view model with its real dependencies; a fresh
        // SavedStateHandle gives it no saved state.
        val viewModel = app.graphBindings().viewModelProviders(SavedStateHandle())
            .getValue(SignupOnboardingViewModel::class.java).get() as SignupOnboardingViewModel
        val events = mutableListOf<SignupOnboardingEvent>()
        // observeForever records every state from the first one on without a lifecycle owner.
        viewModel.viewState.observeForever { events += it }

        viewModel.onIntentReceived(SignupLaunchTarget.Token("", callback.queryParameter("access_token")!!, callback.queryParameter("refresh_token")!!))

        waitFor { events.isNotEmpty() }
        // Exactly one event, a normal finish, because the user signed in already has a password
        // and no password step is needed.
        assertEquals(listOf(SignupOnboardingEvent.FinishAction.Normal), events)
        // The login is checked through the app graph, confirming the tokens were stored and not
        // only reported by the view model.
        assertTrue(app.graphBindings().accessRepository.isLoggedIn())
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
