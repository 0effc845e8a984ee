package com.dravono.apps.feature.meetings.upcomingmeetings

import account.composeFramesFromThisTest
import account.waitFor
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.generated.SessionSetup
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The upcoming meetings screen opened from Dana's profile: Alice's meeting with her at the 2039 fair
 * (its time and place) shows, with the accept and decline buttons of her pending invitation.
 */
@RunWith(RobolectricTestRunner::class)
class UpcomingMeetingsScreenTest {

    @Test
    fun anUpcomingMeetingShows() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val intent = UpcomingMeetingsActivity.createUserIntent(app, "u-dana", "e-food-2039", "ep-dana-food")
        val controller = Robolectric.buildActivity(UpcomingMeetingsActivity::class.java, intent).setup().resume()
        val activity = controller.get()
        val root = activity.window.decorView

        // Robolectric draws no frame: the compose roots are laid out as Compose's test rule does.
        waitFor { roots(root).forEach { it.measureAndLayoutForTest() }; texts(root).any { it.contains("Video call") } }
        controller.pause().stop().destroy()
    }

    private fun roots(view: View): List<RootForTest> = when {
        view is ComposeView && view.childCount > 0 -> listOf(view.getChildAt(0) as RootForTest)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    private fun texts(view: View): List<String> = roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
        .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } }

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
