package com.dravono.apps.feature.sessions.details

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.generated.graphBindings
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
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

/**
 * Job 18, a session's details page: the carousel the app's navigator opens for a session, injected through
 * the app's graph, lists the opening keynote from the stand-in server with its title and its time in the summary row,
 * and its exhibitors in their row.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramScreenTest {

    @Test
    fun thePageShowsTheSessionsTitleAndTime() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val intent = app.graphBindings().intentNavigator
            .createProgramIntent(app, "p-opening", SessionContext.Event("e-food-live", BookmarkState.DefaultSource))
        val c = Robolectric.buildActivity(ProgramCarouselActivity::class.java, intent).setup()
        try {
            // The page opens on the carousel's placeholder (no title yet), then the server's session.
            account.waitFor { summaryTexts(c.get().window.decorView)?.any { "Opening keynote" in it } == true }
            val texts = summaryTexts(c.get().window.decorView)!!
            assertTrue(texts.toString(), texts.any { Regex("\\d{1,2}[:.h]\\d{2}").containsMatchIn(it) })
            // every row binds, the session's exhibitors too (Contoso Foods), and so does the loading row
            val list = find(c.get().window.decorView)!!
            val adapter = list.adapter as SessionDetailsAdapter
            account.waitFor { adapter.items.any { it is BravanoSection } }
            (0 until adapter.itemCount).forEach { adapter.bindViewHolder(adapter.createViewHolder(list, adapter.getItemViewType(it)), it) }
            val position = adapter.items.indexOfFirst { it is BravanoSection }
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            row.layout(0, 0, 1080, row.measuredHeight)
            assertTrue(textsOf(row).toString(), textsOf(row).contains("Contoso Foods"))
            adapter.createViewHolder(list, -1)
        } finally {
            c.pause().stop().destroy()
        }
    }

    @Test
    fun aLiveSessionShowsItsVideo() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        server.store.update("plannings", "p-opening", mapOf("liveStream" to mapOf(
            "id" to "live-opening", "availableAt" to "2024-01-01T09:00:00Z",
            "stream" to mapOf("__typename" to "Core_IframeEmbeddedVideo", "iframeSource" to "${server.settings.baseUrl}/live"),
        )))
        val intent = app.graphBindings().intentNavigator
            .createProgramIntent(app, "p-opening", SessionContext.Event("e-food-live", BookmarkState.DefaultSource))
        val c = Robolectric.buildActivity(ProgramCarouselActivity::class.java, intent).setup()
        try {
            // The live stream's row is on the page, and its holder hosts a player for the stream.
            account.waitFor { find(c.get().window.decorView)?.let { list -> (list.adapter as SessionDetailsAdapter).items.any { it is VideoSection } } == true }
            val list = find(c.get().window.decorView)!!
            val adapter = list.adapter as SessionDetailsAdapter
            val position = adapter.items.indexOfFirst { it is VideoSection }
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            assertTrue((holder.itemView.findViewById<ViewGroup>(R.id.player_view)).childCount > 0)
        } finally {
            c.pause().stop().destroy()
            server.store.update("plannings", "p-opening", mapOf("liveStream" to null))
        }
    }

    /** The texts of the details page's summary row, once the page's list holds it. */
    private fun summaryTexts(root: View): List<String>? {
        val list = find(root) ?: return null
        val adapter = list.adapter as SessionDetailsAdapter
        val position = adapter.items.indexOfFirst { it is SummarySection && it.title.isNotBlank() }.takeIf { it >= 0 } ?: return null
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        return textsOf(holder.itemView)
    }

    private fun find(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is SessionDetailsAdapter -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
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
