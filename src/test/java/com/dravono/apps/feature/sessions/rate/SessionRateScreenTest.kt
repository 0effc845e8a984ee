/*
 * Screen tests of SessionRateFragment against one StubServer per class. The first test opens the
 * fragment directly as the start destination of the carousel navigation graph, types a comment,
 * taps "send" through Compose semantics and polls the server store for the user's evaluation. The
 * second test opens the session page through the app graph's intent navigator and clicks its
 * rating row. It then finds the rating fragment among nested fragment managers and checks that
 * "send" appears only after the feedback changes. Compose nodes and views are searched by text and
 * type.
 */
package com.dravono.apps.feature.sessions.rate

import account.allNodes
import account.composeNodes
import account.waitFor
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.generated.graphBindings
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.dravono.apps.feature.sessions.details.RatingSection
import session.details.recycler.SessionDetailsAdapter
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Rating a session: the rating screen of the session's page (graph-injected) shows the
 * session; a comment typed and sent is kept by the server as the user's rating of it. Opened from the
 * session page's rating row, it offers "send" only once something changed.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRateScreenTest {

    @Test
    fun aCommentSentIsKeptAsTheUsersRating() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        account.composeFramesFromThisTest()
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        // A NavHostFragment is needed so that the carousel graph's destinations can be inflated
        // and navigated.
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(com.dravono.apps.R.navigation.program_carousel_graph)
        // The start destination is switched to the rating screen, so that setting the graph opens
        // it directly with the arguments passed below.
        graph.setStartDestination(com.dravono.apps.R.id.sessionRateFragment)
        // Session id, title, event id and a starting rating of 4, with the two remaining fields
        // null.
        val data = RateSessionData("p-tasting", "Cheese tasting", "e-food-live", 4F, null, null)
        host.navController.setGraph(graph, SessionRateFragmentArgs(data).toBundle())
        // Runs the navigation's pending fragment transaction, so the rating fragment and its view
        // exist for the lookup below.
        host.childFragmentManager.executePendingTransactions()
        val screen = host.childFragmentManager.fragments.first { it is SessionRateFragment }.requireView()
        assertEquals("Cheese tasting", screen.findViewById<TextView>(com.dravono.apps.R.id.session_name).text.toString())

        screen.findViewById<EditText>(com.dravono.apps.R.id.feedback_text).setText("Great cheeses")
        waitFor { composeNodes(screen).any { it.text() == "send" } }
        // The click action may sit on an ancestor of the text node. The first node that has
        // OnClick and has "send" somewhere in its subtree is therefore the one invoked, and its
        // action is called directly.
        composeNodes(screen).first { SemanticsActions.OnClick in it.config && allNodes(it).any { n -> n.text() == "send" } }
            .config[SemanticsActions.OnClick].action!!()

        // Polls the server until an evaluation by the user is stored for the tasting.
        waitFor { evaluation() != null }
        assertEquals("Great cheeses", (evaluation() as Map<*, *>)["comment"])
        activityController.pause().stop().destroy()
    }

    /** From the session page: a tap on its rating row opens the rating screen, with nothing to send until something changes. */
    @Test
    fun theSessionPagesRatingRowOffersSendOnlyAfterAChange() {
        // Makes the tasting ratable so the session page shows a rating row. The finally block
        // turns it back off, because the server is shared.
        server.store.update("plannings", "p-tasting", mapOf("isRatable" to true))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        account.composeFramesFromThisTest()
        val intent = app.graphBindings().intentNavigator
            .createProgramIntent(app, "p-tasting", SessionContext.Event("e-food-live", BookmarkState.DefaultSource))
        val c = Robolectric.buildActivity(ProgramCarouselActivity::class.java, intent).setup()
        try {
            // Searches the window again on every call, because the details list may not exist yet
            // while the page loads.
            fun list() = allViews(c.get().window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is SessionDetailsAdapter }
            waitFor { (list()?.adapter as? SessionDetailsAdapter)?.items?.any { it is RatingSection } == true }
            val list = list()!!
            val adapter = list.adapter as SessionDetailsAdapter
            val position = adapter.items.indexOfFirst { it is RatingSection }
            // Creates and binds a row for the rating section's position outside the layout, then
            // clicks its item view to open the rating screen.
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView.performClick()

            // Searches every nested fragment manager, because the rating fragment is not
            // necessarily a direct child of the activity's manager.
            fun rate() = fragments(c.get().supportFragmentManager).filterIsInstance<SessionRateFragment>().firstOrNull()?.view
            waitFor { rate() != null && composeNodes(rate()!!).isNotEmpty() }
            // Before any change there is no "send" node.
            assertFalse(composeNodes(rate()!!).any { it.text() == "send" })
            rate()!!.findViewById<EditText>(com.dravono.apps.R.id.feedback_text).setText("Great cheeses")
            waitFor { composeNodes(rate()!!).any { it.text() == "send" } }
        } finally {
            c.pause().stop().destroy()
            server.store.update("plannings", "p-tasting", mapOf("isRatable" to false))
        }
    }

    /**
     * Depth-first, each fragment before its children.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Includes the root itself, then every descendant depth-first.
     */
    private fun allViews(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Null while the tasting has no evaluations map or no entry for the user.
     */
    private fun evaluation() =
        (server.store.list("plannings").first { it["id"] == "p-tasting" }["evaluations"] as? Map<*, *>)?.get("u-alice")

    /**
     * Joins every text piece of the node; a node with no text gives an empty string, so it never
     * matches "send".
     */
    private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    /**
     * One server for all tests in the class; each test undoes its own store changes where it makes
     * them.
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
