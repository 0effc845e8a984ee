package com.dravono.apps.feature.meetings

import account.composeTexts
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.meetings.MeetingOverflowMenuBottomSheet
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.feature.meetings.description.MeetingDescriptionFragment
import com.google.firebase.FirebaseApp
import account.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job: a meeting's details as a screen. Alice opens her meeting with Bob: the meeting screen (the
 * activity and its fragment injected by the app's graph) shows its place and both participants, and
 * its header (`MeetingHeader`) the note that the meeting, in the past, has ended.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingScreenTest {
    @Test
    fun theMeetingScreenShowsThePlaceAndTheParticipants() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val intent = MeetingActivity.createIntent(app, "mt-bob-alice", null)
        val controller = Robolectric.buildActivity(MeetingActivity::class.java, intent).setup()
        val activity = controller.get()

        waitFor { composeTexts(activity.window.decorView).let { shown -> shown.any { "Table 1" in it } && "Alice Martin" in shown } }
        val shown = composeTexts(activity.window.decorView)
        assertTrue(shown.toString(), shown.any { "Table 1" in it })
        assertTrue(shown.toString(), shown.containsAll(listOf("Bob Durand", "Alice Martin")))
        assertTrue(shown.toString(), "meetingEnded" in shown)
        controller.pause().stop().destroy()
    }

    /**
     * Job 36 on a coming meeting's page (Dana's invitation to Alice): the toolbar's action opens the reschedule and
     * cancel sheet, and editing the description opens the description screen.
     */
    @Test
    fun theToolbarActionAndTheDescriptionOpenTheirScreens() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val controller = Robolectric.buildActivity(MeetingActivity::class.java, MeetingActivity.createIntent(app, "mt-dana-alice", null)).setup()
        try {
            val host = controller.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            val meeting = host.childFragmentManager.primaryNavigationFragment as MeetingFragment
            val toolbar = meeting.getToolbar()
            waitFor { toolbar.menu.findItem(R.id.meetingOverflowMenu) != null }
            toolbar.menu.performIdentifierAction(R.id.meetingOverflowMenu, 0)
            waitFor { meeting.childFragmentManager.fragments.any { it is MeetingOverflowMenuBottomSheet } }

            ViewModelProvider(meeting)[MeetingViewModel::class.java].onOpenAttendeeList()
            waitFor { host.childFragmentManager.primaryNavigationFragment is MeetingDescriptionFragment }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Runs the main looper, its clock moving on so that compose draws its frames, until [done] holds. */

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
}
