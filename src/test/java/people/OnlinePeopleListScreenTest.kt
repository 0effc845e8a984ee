package people

import account.waitFor
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.people.list.list.OnlinePeopleListFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The online people list of the online expo's people view (OnlinePeopleListFragment, injected by
 * the graph): Alice opens it and Bob, online at the event, shows in the list.
 */
@RunWith(RobolectricTestRunner::class)
class OnlinePeopleListScreenTest {
    @Test
    fun bobOnlineShowsInTheList() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activity = Robolectric.buildActivity(GraphHostActivity::class.java).setup().get()
        val fragment = OnlinePeopleListFragment().apply {
            arguments = bundleOf("contentContext" to ContentContext.Event("e-food-live"), "viewId" to "v-live-people")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        waitFor { texts(fragment.requireView()).any { "Bob" in it } }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is RecyclerView -> { view.measure(0, 0); view.layout(0, 0, 1080, 1920); (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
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
