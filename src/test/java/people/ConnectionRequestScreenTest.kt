package people

import account.composeFramesFromThisTest
import account.composeNodes
import account.composeTexts
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.ColorUtils
import androidx.test.core.app.ApplicationProvider
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.core.common.capitalizeFirst
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.data.model.person.Person
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.people.connection.ConnectionRequestActivity
import com.google.firebase.FirebaseApp
import account.titleOnBar
import account.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import stubserver.startStubServer

/**
 * As a screen: Alice opens the connection request screen for Dana at the online expo (the
 * activity and its fragment injected by the app's graph); it shows the message suggestions and offers a
 * meeting instead, and tapping one then connect sends the request, which the server records, and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionRequestScreenTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen drawn, to read what is behind the toolbar's title
    fun theSuggestionsShowAndConnectSendsTheRequest() {
        composeFramesFromThisTest()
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
        // the bar lies on the page's background: the title in the colour the code gives it reads there
        val (titleColour, barColour) = titleOnBar(activity.toolbar!!)
        assertTrue("title ${Integer.toHexString(titleColour)} on ${Integer.toHexString(barColour)}", ColorUtils.calculateContrast(titleColour, barColour) >= 3.0)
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

    /**
     * "Meeting instead" opens the meeting request on the screen's own graph (the participant, then the slot
     * picker); Alice picks the free 11:00 slot and Table 1 and sends it: the stand-in books the meeting with
     * Dana invited, and the screen closes.
     */
    @Test
    @Config(qualifiers = "w360dp-h900dp")
    fun whenAMeetingIsAskedInsteadTheMeetingRequestOpensAndSends() {
        composeFramesFromThisTest()
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val dana = Person("ep-dana-food", "Dana", "Keller", null)
        val intent = ConnectionRequestActivity.newIntent(app, "u-dana", "Dana", PersonContext.Event("e-food-live"), dana)
        val before = server.store.list("meetings").map { HashMap(it) }
        val controller = Robolectric.buildActivity(ConnectionRequestActivity::class.java, intent).setup()
        try {
            val decor = controller.get().window.decorView
            waitFor(60_000) { "meetingInsteadButtonText" in composeTexts(decor) }
            click(decor, "meetingInsteadButtonText")

            waitFor { views(decor).any { it.id == R.id.duration && it.isShown } }
            (views(decor).first { it.id == R.id.duration }.parent.parent as View).performClick()
            waitFor { views(decor).any { it is TextView && it.text == "Table 1" && it.isShown } }
            views(decor).first { it is TextView && it.text == "Table 1" }.performClick()
            val request = app.getString(ResourceIds.requestMeetingLabel).capitalizeFirst()
            waitFor { composeNodes(decor, layout = true).any { it.text() == request } }
            click(decor, request)

            waitFor { controller.get().isFinishing }
            val booked = server.store.list("meetings").single { it["eventId"] == "e-food-live" && it["beginsAt"] == "2024-01-01T11:00:00Z" }
            @Suppress("UNCHECKED_CAST")
            val participants = booked["participants"] as List<Map<String, Any?>>
            assertEquals("PENDING", participants.single { it["eventPersonId"] == "ep-dana-food" }["status"])
        } finally {
            controller.pause().stop().destroy()
            server.store.list("meetings").apply { clear(); addAll(before) }
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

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
