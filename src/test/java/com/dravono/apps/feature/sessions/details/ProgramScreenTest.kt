package com.dravono.apps.feature.sessions.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.details.recycler.SessionDetailsAdapter
import stubserver.StubServer
import stubserver.startStubServer
import java.time.ZonedDateTime

/**
 * Job 18, a session's details page: the page the carousel shows, injected through the app's graph,
 * lists the opening keynote from the stand-in server with its title and its time in the summary row.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramScreenTest {

    @Test
    fun thePageShowsTheSessionsTitleAndTime() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val activity = Robolectric.buildActivity(GraphHostActivity::class.java).setup().get()
        val start = ZonedDateTime.parse("2024-01-01T09:00:00Z")
        val info = SimpleProgramInfo(
            "p-opening", SessionContext.Event("e-food-live", BookmarkState.DefaultSource), "", start, start.plusHours(1), ProgramFormat.PHYSICAL,
        )
        val fragment = ProgramFragment.create(info)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        val adapter = list.adapter as SessionDetailsAdapter
        // The page opens on the carousel's placeholder (no title yet), then the server's session.
        account.waitFor { adapter.items.any { it is SummarySection && it.title.isNotBlank() } }
        val position = adapter.items.indexOfFirst { it is SummarySection && it.title.isNotBlank() }
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        val texts = textsOf(holder.itemView)
        assertTrue(texts.toString(), texts.any { "Opening keynote" in it })
        assertTrue(texts.toString(), texts.any { Regex("\\d{1,2}[:.h]\\d{2}").containsMatchIn(it) })
    }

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
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
