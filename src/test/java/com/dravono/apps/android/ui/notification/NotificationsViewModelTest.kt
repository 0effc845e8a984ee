/*
 * Builds NotificationsViewModel straight from the app's generated graph bindings with an empty
 * SavedStateHandle, for a session prepared against a stub server that the whole class shares.
 * After onStart, the test loops, idling the main looper, until the state holds an activity row or
 * 20 seconds pass. It then checks the single request group and the ids and classes of the
 * activities, in order.
 */
package com.dravono.apps.android.ui.notification

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.activity2.ConnectionActivity
import app.activity2.EventActivity
import app.activity2.SessionRateActivity
import app.activity2.UrlActivity
import app.generated.SessionSetup
import app.generated.graphBindings
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The notifications list: the graph's view model lists the signed-in user's received meeting
 * request as a group above the activities, newest first, each as its kind of row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationsViewModelTest {

    @Test
    fun listsTheRequestsAndTheActivities() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // viewModelProviders maps each view model class to a provider; getValue throws if the
        // graph has no binding for this class.
        val viewModel = app.graphBindings().viewModelProviders(SavedStateHandle())
            .getValue(NotificationsViewModel::class.java).get() as NotificationsViewModel

        viewModel.onStart()
        // The deadline is 20 seconds after the load starts; the check below fails the test once it
        // passes.
        val end = System.currentTimeMillis() + 20_000
        while (!viewModel.isStateInitialized() || viewModel.state.items.none { it is ActivityListItem }) {
            // The failure message holds the last state, or null if the state was never set.
            check(System.currentTimeMillis() < end) { "never listed: ${if (viewModel.isStateInitialized()) viewModel.state else null}" }
            // Runs the main looper's pending tasks, which Robolectric holds until idled, then
            // sleeps so background work can move on.
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        val items = viewModel.state.items
        val meetingRequests = items.filterIsInstance<HorizontalRequestGroup>().single()
        assertEquals(1, meetingRequests.requests.size)
        val activities = items.filterIsInstance<ActivityListItem>().map { it.activity }
        // Activity ids must appear in exactly this order.
        assertEquals(listOf("n-4", "n-2", "n-1", "n-6"), activities.map { it.id })
        // Each id maps to its kind of activity, so the classes are checked in the same order.
        assertEquals(listOf(SessionRateActivity::class, UrlActivity::class, EventActivity::class, ConnectionActivity::class), activities.map { it::class })
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            val port = server.settings.port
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
