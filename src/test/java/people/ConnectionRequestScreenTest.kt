package people

import account.composeNodes
import account.composeTexts
import android.app.Application
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.people.connection.ConnectionRequestActivity
import com.google.firebase.FirebaseApp
import account.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 26 as a screen: Alice opens the connection request screen for Dana at the online expo (the
 * activity and its fragment injected by the app's graph); it shows the message suggestions and offers a
 * meeting instead, and tapping one then connect sends the request, which the server records, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionRequestScreenTest {
    @Test
    fun theSuggestionsShowAndConnectSendsTheRequest() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val dana = Person("ep-dana-food", "Dana", "Keller", null)
        val intent = ConnectionRequestActivity.newIntent(app, "u-dana", "Dana", PersonContext.Event("e-food-live"), dana)
        val controller = Robolectric.buildActivity(ConnectionRequestActivity::class.java, intent).setup()
        val activity = controller.get()
        val suggestion = "Hi Dana, I would be glad to hear more about Fabrikam."

        waitFor(60_000) { composeTexts(activity.window.decorView).contains(suggestion) }
        assertTrue(composeTexts(activity.window.decorView).contains(suggestion))
        // The event has meeting slots and one is free for both: a meeting can be asked instead.
        waitFor { "meetingInsteadButtonText" in composeTexts(activity.window.decorView) }

        click(activity.window.decorView, suggestion)
        click(activity.window.decorView, "connectButtonText")
        waitFor(60_000) { activity.isFinishing }

        assertTrue(activity.isFinishing)
        val sent = server.store.list("connectionRequests").single()
        assertEquals(listOf("u-alice", "u-dana", suggestion), listOf(sent["fromUserId"], sent["toUserId"], sent["message"]))
        controller.pause().stop().destroy()
    }

    /** Runs the main looper, its clock moving on so that compose draws its frames, until [done] holds. */

    private fun SemanticsNode.text(): String? = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** Taps the clickable node that holds the text (or the one that shows it). */
    private fun click(view: View, text: String) {
        val all = composeNodes(view)
        val node = all.first { it.text() == text }
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        requireNotNull(target) { "nothing to tap for $text" }.config[SemanticsActions.OnClick].action!!.invoke()
    }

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
