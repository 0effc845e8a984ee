/*
 * Builds MeetingViewModel through the graph's factory for Alice's session and drives it against a
 * stub server. openAsAlice runs the model and polls until its state is loaded. One test reads the
 * header and participant items of that state. The other sends Alice's acceptance of an invitation,
 * then waits for both the server's record and the model's header to show it.
 */
package com.dravono.apps.feature.meetings

import android.app.Application
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.startStubServer
import java.time.Duration

/**
 * The meeting screen's view model as the graph builds it: a meeting's details from the stand-in
 * server, and the user's answer to an invitation kept there.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingViewModelTest {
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

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Polls what() for up to 20 seconds of wall-clock time. Each round moves the main looper's
     * clock on 100 ms to run tasks that are due, then sleeps 20 ms so work on other threads can go
     * on. Running out of time throws IllegalStateException with the message "timed out".
     */
    private fun waitFor(what: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun openAsAlice(meetingId: String): MeetingViewModel {
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // The model is built with the meeting id and a null second value of InitialData, and it
        // does nothing until run() is called.
        val model = app.graphBindings().meetingViewModelFactory.create(MeetingViewModel.InitialData(meetingId, null))
        model.run()
        // isStateInitialized is checked before state is read. The wait ends only on the loaded
        // state.
        waitFor { model.isStateInitialized() && model.state is MeetingViewState.MeetingViewStateLoaded }
        return model
    }

    /**
     * The cast throws for any other state, so it is only used on models that openAsAlice has
     * already seen loaded.
     */
    private val MeetingViewModel.loaded get() = state as MeetingViewState.MeetingViewStateLoaded

    @Test
    fun aMeetingShowsItsPlaceAndParticipants() {
        val loaded = openAsAlice("mt-bob-alice").loaded

        // The title is expected to end with the other participant's full name.
        assertTrue(loaded.title, loaded.title.endsWith("Bob Durand"))
        val header = loaded.meetingItems.filterIsInstance<MeetingHeaderState>().single()
        assertTrue(header.meetingLocation.text, header.meetingLocation.text.contains("Table 1"))
        // Alice has accepted this meeting and may still change her answer.
        assertEquals(SelectionState.SelectedState(accepted = true, changeAvailable = true), header.meetingStatus)
        val people = loaded.meetingItems.filterIsInstance<UserParticipant>()
        // Participants come in this order: Bob, the organizer, first, then Alice.
        assertEquals(listOf("Bob Durand" to true, "Alice Martin" to false), people.map { it.fullName to it.organizer })
        // isMe is true only for Alice's own entry.
        assertEquals(listOf(false, true), people.map { it.isMe })
    }

    @Test
    fun acceptingAnInvitationConfirmsItOnTheServer() {
        val model = openAsAlice("mt-dana-alice")
        // The invitation is still unanswered: the header shows the initial selection.
        assertTrue(model.loaded.meetingItems.filterIsInstance<MeetingHeaderState>().single().meetingStatus is SelectionState.InitialSelection)

        model.onJoinCallClick()
        // The server's record is confirmed first, and only then does the model's header have to
        // show the accepted status.
        waitFor { server.store.find("meetings", "mt-dana-alice")!!["status"] == "CONFIRMED" }
        waitFor { model.loaded.meetingItems.filterIsInstance<MeetingHeaderState>().single().meetingStatus == SelectionState.SelectedState(true, true) }
        @Suppress("UNCHECKED_CAST")
        val alice = (server.store.find("meetings", "mt-dana-alice")!!["participants"] as List<Map<String, Any?>>).single { it["id"] == "mpa-alice-2039" }
        assertEquals("CONFIRMED", alice["status"])
    }
}
