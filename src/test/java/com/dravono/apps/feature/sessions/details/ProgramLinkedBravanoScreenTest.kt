/*
 * Runs a session's exhibitors fragment inside a host activity under Robolectric against a local
 * `StubServer` and checks that one of its rows renders an expected exhibitor name. The companion
 * starts the server once per class and publishes its base URL through a system property, then
 * clears the property and stops the server. The test initialises Firebase, prepares a signed-in
 * session, attaches the fragment, waits for exhibitor items, then binds every adapter position
 * into a new holder and gathers all its TextView texts with `textsOf`.
 */
package com.dravono.apps.feature.sessions.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.google.firebase.FirebaseApp
import exhibitor.ui.ExhibitorAdapter
import exhibitor.ui.ExhibitorModel
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.startStubServer

/**
 * A session's exhibitors tab as a screen: the fragment injected through the app's graph lists
 * the exhibitor the opening keynote links (Contoso Foods) in its compact rows.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramLinkedBravanoScreenTest {

    @Test
    fun theTabListsTheSessionsExhibitors() {
        val app = RuntimeEnvironment.getApplication()
        // The check avoids initialising the default FirebaseApp twice when tests in one process
        // share the application.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        // The fragment gets its session id, title and event context only through this bundle.
        val fragment = ProgramLinkedBravanoFragment().apply {
            arguments = bundleOf(
                "sessionId" to "p-opening", "title" to "Exhibitors",
                "sessionContext" to SessionContext.Event("e-food-live", BookmarkState.DefaultSource),
            )
        }
        // commitNow attaches the fragment synchronously, so requireView below already has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.list)
        // A function rather than a value, so each call re-reads list.adapter and its items; the
        // cast throws if the list holds another adapter type.
        fun exhibitors() = (list.adapter as ExhibitorAdapter).items.filterIsInstance<ExhibitorModel>()
        account.waitFor { exhibitors().isNotEmpty() }
        val adapter = list.adapter!!
        // Each position is bound into a new holder of its own view type, so rows that are off
        // screen or not yet laid out are checked too.
        val texts = (0 until adapter.itemCount).flatMap { position ->
            textsOf(adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView)
        }
        assertTrue(texts.toString(), texts.any { "Contoso Foods" in it })
        activityController.pause().stop().destroy()
    }

    /**
     * Depth-first walk; views that are neither TextView nor ViewGroup add nothing, so a tree
     * without text gives an empty list.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // Set after the server starts, because its value is the server's base URL.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Clearing keeps later test classes in the same JVM from picking up this server's URL.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
