package connections

import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.composeTexts
import account.waitFor
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.android.ui.me.MeFragment
import com.dravono.apps.android.ui.me.MeFragmentArgs
import com.dravono.apps.android.ui.me.MeFragmentArgument
import com.dravono.apps.feature.contacts.ContactsActivity
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Job 30 on screen: with Food Expo Online selected, Alice opens her contacts (ContactsActivity,
 * the graph-injected ContactsFragment and its composables); Bob, a contact of hers at the event on
 * the stand-in, is listed.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsFragmentScreenTest {

    @Test
    fun aliceSeesHerContactOfTheEvent() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        app.graphBindings().selectedEventRepository.setUserId("e-food-live")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(ContactsActivity::class.java, ContactsActivity.createIntent(app)).setup()
        val activity = controller.get()

        waitFor(60_000) { composeTexts(activity.window.decorView, layout = true).any { "Bob" in it } }
        controller.pause().stop().destroy()
    }

    /** Dana's request to Alice at the event: the contacts list's pending row opens the pending connections screen, listing Dana. */
    @Test
    fun aPendingRequestShowsItsPerson() {
        server.store.insert("connectionRequests", linkedMapOf("id" to "cr-dana-alice", "fromUserId" to "u-dana", "toUserId" to "u-alice",
            "eventId" to "e-food-live", "communityId" to null, "message" to "Hello", "sentAt" to java.time.Instant.now().toString()))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        app.graphBindings().selectedEventRepository.setUserId("e-food-live")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(ContactsActivity::class.java, ContactsActivity.createIntent(app)).setup()
        val activity = controller.get()

        waitFor(60_000) { clickable(activity.window.decorView, "pendingConnectionsText") != null }
        clickable(activity.window.decorView, "pendingConnectionsText")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(60_000) { composeTexts(activity.window.decorView, layout = true).any { "Dana" in it } }
        controller.pause().stop().destroy()
    }

    /** The /contacts link opens the Me tab with OpenMyContacts: the tab starts the contacts screen. */
    @Test
    fun theContactsLinkOpensTheContactsScreen() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        app.graphBindings().selectedEventRepository.setUserId("e-food-live")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = MeFragment().apply { arguments = MeFragmentArgs(MeFragmentArgument.OpenMyContacts).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        waitFor(60_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity.component?.className
        controller.pause().stop().destroy()
        assertEquals(ContactsActivity::class.java.name, started)
    }

    private fun clickable(view: View, text: String): SemanticsNode? = composeNodes(view, layout = true).firstOrNull { node -> node.config.contains(SemanticsActions.OnClick) && allNodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text } }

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
