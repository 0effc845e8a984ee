/*
 * Opens the online people fragment in a Robolectric host activity, with Bob marked online in the
 * class's stub server, and checks the rendered view tree. It looks for his name and surname among
 * the visible texts and for exactly one online mark that has a size and a drawable. The
 * companion's class hooks start the server and publish its base URL through a system property
 * before any test runs, then undo both afterwards. The two private walkers read the view tree: one
 * collects visible texts, the other visible leaf views.
 */
package people

import account.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.people.list.list.ActionOnlinePeopleDirections
import com.dravono.apps.feature.people.list.list.OnlinePeopleListFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The online people list as a screen: Alice opens the online expo's people view's online people
 * (OnlinePeopleListFragment, injected through the graph, on its arguments as the app's directions
 * build them); Bob shows in the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h900dp")
class OnlinePeopleListScreenTest {
    @Test
    fun bobShowsInTheOnlinePeopleList() {
        val app = RuntimeEnvironment.getApplication()
        // Initialising the default Firebase app twice in one process throws, so it is only done
        // when none exists yet.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // Bob is set online on the server before the screen is built, so the list's first fetch
        // already returns him as online.
        server.store.update("eventPersons", "ep-bob-food", mapOf("presenceStatus" to "ONLINE"))
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = OnlinePeopleListFragment().apply {
            arguments = ActionOnlinePeopleDirections.create(ContentContext.Event("e-food-live"), "v-live-people").arguments
        }
        // commitNow adds the fragment synchronously, so requireView works on the lines below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        waitFor(60_000) { texts(fragment.requireView()).any { "Bob" in it } }
        assertTrue(texts(fragment.requireView()).toString(), texts(fragment.requireView()).any { "Durand" in it })
        // Bob is online: his card shows the online mark, with a size and an image
        val marks = shown(fragment.requireView()).filter { it.id == com.dravono.apps.R.id.online_indicator_image }.map { it as ImageView }
        // Exactly one mark must be present, laid out with width and height above zero and holding
        // a drawable. On failure the message lists each mark's size and image.
        assertTrue(marks.map { "${it.width}x${it.height}, image ${it.drawable}" }.toString(), marks.size == 1 && marks.all { it.width > 0 && it.height > 0 && it.drawable != null })
        controller.pause().stop().destroy()
    }

    /**
     * Collects TextView texts depth first, in child order. Only each TextView's own visibility is
     * checked; a group is walked whatever its visibility.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.visibility == View.VISIBLE -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns visible leaf views depth first and drops the whole subtree under any view that is
     * not VISIBLE, so a mark inside a hidden card is not counted.
     */
    private fun shown(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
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
            // The property is cleared before the server stops.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
