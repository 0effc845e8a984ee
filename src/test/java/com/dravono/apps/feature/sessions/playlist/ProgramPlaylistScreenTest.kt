/*
 * Screen tests of ProgramPlaylistFragment hosted in GraphHostActivity, against one StubServer that
 * is started once for the whole class and whose URL is published as a system property. Each test
 * signs in through SessionSetup, then adds the fragment with `commitNow`. It then finds the
 * RecyclerView inside the playlist sheet and polls the adapter while idling the main looper, so
 * posted UI work runs between checks. The first and third tests rewrite session times on the
 * shared store, and only the third puts them back.
 */
package com.dravono.apps.feature.sessions.playlist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.listing.Program
import app.listing.ProgramListAdapter
import account.waitFor
import com.dravono.apps.core.data.model.ContentContext
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import stubserver.startStubServer
import java.time.ZonedDateTime

/**
 * A live session list view as a playlist: the screen injected through the app's graph lists
 * the view's sessions not yet over (the keynote running now, the tasting next) and shows the running
 * one first; the closing panel, long over, is not in it. A community's playlist lists the community's
 * sessions to come.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramPlaylistScreenTest {

    @Test
    fun thePlaylistShowsTheViewsSessionsNotYetOver() {
        // Times are set relative to now: the keynote began 10 minutes ago and ends in 50, so it is
        // running, and the tasting runs from one to two hours ahead. These updates are not undone,
        // and the store outlives this test.
        val now = ZonedDateTime.now()
        server.store.update("plannings", "p-opening", mapOf("beginsAt" to now.minusMinutes(10).toInstant().toString(), "endsAt" to now.plusMinutes(50).toInstant().toString()))
        server.store.update("plannings", "p-tasting", mapOf("beginsAt" to now.plusHours(1).toInstant().toString(), "endsAt" to now.plusHours(2).toInstant().toString()))
        val app = RuntimeEnvironment.getApplication()
        // Initialises Firebase only when no app exists yet, because initialising the default app a
        // second time throws IllegalStateException.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // `setup()` takes the activity through create, start and resume.
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = ProgramPlaylistFragment().apply {
            arguments = ProgramPlaylistFragmentArgs("v-live-sessions", ContentContext.Event("e-food-live"), "Sessions", 0).toBundle()
        }
        // `commitNow` runs the transaction synchronously, so `requireView()` below already has a
        // view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The sheet (the details of the shown session, above it, hold views of the same ids).
        val sheet = fragment.requireView().findViewById<View>(com.dravono.apps.R.id.playlist)
        // The search starts from the sheet, so it finds that list rather than a same-id view in
        // the details above.
        val list = sheet.findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        val adapter = list.adapter as ProgramListAdapter
        // Idling the main looper on each poll lets the adapter receive the updates posted after
        // the server answers.
        waitFor { ShadowLooper.idleMainLooper(); adapter.items.isNotEmpty() }
        assertEquals(listOf("Opening keynote", "Cheese tasting"), adapter.items.filterIsInstance<Program>().map { it.title })
        // The sheet's header shows the running session, the first row.
        val header = sheet.findViewById<TextView>(com.dravono.apps.R.id.title)
        assertEquals("Opening keynote", header.text.toString())
        // Creates and binds a view holder for adapter position 1 outside any layout. Then it
        // checks that some text in the row's view tree names the tasting; on failure, the message
        // lists all the texts found.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        assertTrue(textsOf(row.itemView).toString(), textsOf(row.itemView).any { "Cheese tasting" in it })
        // Runs the activity through pause, stop and destroy, so the fragment is torn down before
        // the next test.
        activityController.pause().stop().destroy()
    }

    @Test
    fun aCommunitysLivePlaylistShowsItsSessionsToCome() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = ProgramPlaylistFragment().apply {
            // Uses the community's own view in a community context, not the event's view.
            arguments = ProgramPlaylistFragmentArgs("cv-food-sessions", ContentContext.Community("c-food"), "Sessions", 0).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val sheet = fragment.requireView().findViewById<View>(com.dravono.apps.R.id.playlist)
        val adapter = sheet.findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view).adapter as ProgramListAdapter
        waitFor { ShadowLooper.idleMainLooper(); adapter.items.isNotEmpty() }
        val titles = adapter.items.filterIsInstance<Program>().map { it.title }
        // One condition checks both that the community's session is present and that the past
        // closing panel is absent; the message prints every title.
        assertTrue(titles.toString(), "Food Expo TV: season preview" in titles && "Closing panel" !in titles)
        activityController.pause().stop().destroy()
    }

    /** Live updates: a session further down the playlist, moved on the server, shows its new time there. */
    @Test
    fun aLaterSessionMovedOnTheServerShowsItsNewTime() {
        // Records both sessions' current times before they are changed, so the finally block can
        // restore them for the other tests sharing the server.
        val saved = listOf("p-opening", "p-tasting").associateWith { id ->
            server.store.find("plannings", id)!!.let { mapOf("beginsAt" to it["beginsAt"], "endsAt" to it["endsAt"]) }
        }
        // Sub-second digits are dropped, so the moved time compared below is a whole second.
        val now = ZonedDateTime.now().withNano(0)
        server.store.update("plannings", "p-opening", mapOf("beginsAt" to now.minusMinutes(10).toInstant().toString(), "endsAt" to now.plusMinutes(50).toInstant().toString()))
        server.store.update("plannings", "p-tasting", mapOf("beginsAt" to now.plusHours(1).toInstant().toString(), "endsAt" to now.plusHours(2).toInstant().toString()))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            val fragment = ProgramPlaylistFragment().apply {
                arguments = ProgramPlaylistFragmentArgs("v-live-sessions", ContentContext.Event("e-food-live"), "Sessions", 0).toBundle()
            }
            activityController.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val sheet = fragment.requireView().findViewById<View>(com.dravono.apps.R.id.playlist)
            val adapter = sheet.findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view).adapter as ProgramListAdapter
            waitFor { ShadowLooper.idleMainLooper(); adapter.items.isNotEmpty() }

            // Three hours ahead, after the tasting's new slot and outside every other session's
            // window.
            val moved = now.plusHours(3)
            // Moved again until the playlist's subscription is in place and the update arrives.
            waitFor {
                server.store.update("plannings", "p-tasting", mapOf("beginsAt" to moved.toInstant().toString(), "endsAt" to moved.plusHours(1).toInstant().toString()))
                // The pause gives a pushed update time to arrive before the looper is idled and
                // the rows are checked. The loop ends only when the tasting's row begins exactly
                // at `moved`.
                Thread.sleep(200)
                ShadowLooper.idleMainLooper()
                adapter.items.filterIsInstance<Program>().any { it.id == "p-tasting" && it.beginsAt.toInstant() == moved.toInstant() }
            }
        } finally {
            // Teardown and restore both run even when the wait above times out.
            activityController.pause().stop().destroy()
            saved.forEach { (id, times) -> server.store.update("plannings", id, times) }
        }
    }

    /**
     * Collects texts depth-first in child order. EditText is a TextView, so its text is included;
     * any other non-group view adds nothing.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The server is shared by all tests in the class. The property is set before any test builds
     * an activity and cleared after the last one.
     */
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
