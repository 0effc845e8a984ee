package com.dravono.apps.feature.meetings

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.generated.SessionSetup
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

        waitFor { texts(activity.window.decorView).let { shown -> shown.any { "Table 1" in it } && "Alice Martin" in shown } }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.any { "Table 1" in it })
        assertTrue(shown.toString(), shown.containsAll(listOf("Bob Durand", "Alice Martin")))
        assertTrue(shown.toString(), "meetingEnded" in shown)
        controller.pause().stop().destroy()
    }

    /** Runs the main looper, its clock moving on so that compose draws its frames, until [done] holds. */

    private fun roots(view: View): List<SemanticsNode> = when {
        view is ComposeView && view.childCount > 0 -> listOf((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The texts the screen's compose rows show. */
    private fun texts(view: View): List<String> =
        roots(view).flatMap(::nodes).mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }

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
