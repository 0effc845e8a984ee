/*
 * Hosts MyScheduleFragment for one event inside GraphHostActivity under Robolectric, against a
 * StubServer started once for the whole class. It then checks that the fragment's list renders
 * both a session title and a meeting's table label. The server's base URL reaches the app through
 * the dravono.server system property, which startServer sets before any test and stopServer clears
 * after all of them.
 */
package com.dravono.apps.feature.briledor.schedule

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.ContentContext
import com.google.firebase.FirebaseApp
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
 * My schedule as a screen: the fragment injected through the app's graph shows Alice's
 * bookmarked session (Cheese tasting) and her booked meeting with Bob (at Table 1) at the event.
 */
@RunWith(RobolectricTestRunner::class)
class MyScheduleScreenTest {

    @Test
    fun myScheduleShowsTheBookmarkedSessionAndTheBookedMeeting() {
        val app = RuntimeEnvironment.getApplication()
        // initializeApp throws if the default app is already registered, so it runs only when none
        // exists yet in this process.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = MyScheduleFragment.newInstance(ContentContext.Event("e-food-live"))
        // commitNow runs the transaction synchronously, so requireView below already returns the
        // fragment's view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.list)
        // Reads the adapter's items anew on each call, so the wait below sees rows delivered after
        // the load finishes.
        fun rows() = (list.adapter as BrileDorScheduleAdapter).items.filterIsInstance<TimedScheduleRow>()
        account.waitFor { rows().size >= 2 }
        val adapter = list.adapter!!
        // Each adapter position gets a freshly created and bound holder, so rows the RecyclerView
        // has not laid out are read too.
        val texts = (0 until adapter.itemCount).flatMap { position ->
            textsOf(adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView)
        }
        assertTrue(texts.toString(), texts.any { "Cheese tasting" in it })
        assertTrue(texts.toString(), texts.any { "Table 1" in it })
        controller.pause().stop().destroy()
    }

    /**
     * Collects texts depth-first in child order: a row layout holding two TextViews yields two
     * strings, and an empty ViewGroup or any other leaf yields none.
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
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Cleared before the server stops, so later classes in the same JVM do not find a URL
            // that no longer answers.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
