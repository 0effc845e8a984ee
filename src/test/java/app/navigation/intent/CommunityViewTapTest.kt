/*
 * Exercises a community page end to end under Robolectric against a stub server. The class hooks
 * start the server and publish its base URL before any test runs. The test then marks the network
 * online, hosts the community fragment in the graph activity, and waits until its view model has
 * loaded sections. It binds the grid section by hand and taps cards through tap. The shadow
 * activity hands back started intents oldest first, so the two taps and the assertions that follow
 * each one must stay in this order.
 */
package app.navigation.intent

import account.waitFor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.community.ItemsGrid
import app.generated.GraphHostActivity
import com.dravono.apps.R
import com.dravono.apps.feature.community.details.CommunityFragment
import com.dravono.apps.feature.community.details.CommunityViewModel
import com.dravono.apps.feature.sessions.list.ProgramListActivity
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import stubserver.startStubServer

/**
 * A tap on a view of a community's page: the page's router (graph: CommunityEventRouter on
 * AppIntentFactory) opens the session list on the view, and the exhibitors' screen with the list's
 * arguments (the view, its label, the community).
 */
@RunWith(RobolectricTestRunner::class)
class CommunityViewTapTest {

    @Test
    fun tappingAViewCardOpensItsScreen() {
        val application = RuntimeEnvironment.getApplication()
        // FirebaseApp.initializeApp throws if the default app already exists in this process, so
        // it is only called when no app is registered yet.
        if (FirebaseApp.getApps(application).isEmpty()) FirebaseApp.initializeApp(application)
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        // Robolectric's connectivity shadow gets a capabilities object with INTERNET and VALIDATED
        // attached to the active network, so code that checks for a working connection sees one.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // setup() drives the activity through create, start and resume, so its fragment manager
        // can commit the fragment straight away.
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = CommunityFragment().apply { arguments = bundleOf("communityId" to "c-food") }
        // commitNow runs the transaction synchronously, so the fragment's view exists before
        // requireView below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The provider is keyed by the fragment's ViewModelStore and the class, so it returns the
        // instance already stored there for this fragment, or creates and stores one.
        val viewModel = ViewModelProvider(fragment)[CommunityViewModel::class.java]
        viewModel.run()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.community_list)
        // The checks are ordered so that state is only read once isStateInitialized is true;
        // itemCount counts as 0 while the list has no adapter yet.
        waitFor { viewModel.isStateInitialized() && !viewModel.state.isLoading && (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter!!
        // The index in the view model's sections is used as the adapter position. When no section
        // is an ItemsGrid, this is -1.
        val position = viewModel.state.sections.indexOfFirst { it is ItemsGrid }
        // The grid's holder is created and bound directly, outside the list's layout pass, so its
        // inner recycler_view can be reached without scrolling to it.
        val grid = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            .itemView.findViewById<RecyclerView>(R.id.recycler_view)

        tap(grid, "Sessions")
        // nextStartedActivity removes and returns the oldest recorded intent, so this is the one
        // the first tap started.
        val sessions = shadowOf(activity).nextStartedActivity
        assertEquals(ProgramListActivity::class.java.name, sessions.component?.className)
        tap(grid, "Exhibitors")
        val exhibitors = shadowOf(activity).nextStartedActivity
        // The target activity is matched by its class name as a string.
        assertEquals("com.dravono.apps.feature.bravano.BravanoActivity", exhibitors.component?.className)
        assertEquals("Exhibitors", exhibitors.getStringExtra("label"))
        activityController.pause().stop().destroy()
    }

    /**
     * tap builds a card for every position of the inner adapter by creating and binding a holder.
     * It clicks the first card whose title_text_view reads exactly title, then idles the main
     * looper so work the click posted runs. When no card matches, first throws and the test fails.
     */
    private fun tap(grid: RecyclerView, title: String) {
        val adapter = grid.adapter!!
        val card = (0 until adapter.itemCount).map { adapter.createViewHolder(grid, adapter.getItemViewType(it)).also { holder -> adapter.bindViewHolder(holder, it) }.itemView }
            .first { it.findViewById<TextView>(R.id.title_text_view).text.toString() == title }
        card.performClick()
        ShadowLooper.idleMainLooper()
    }

    companion object {
        /**
         * The server is shared by every test in the class; it is assigned in start before any test
         * runs.
         */
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            // The stub server's base URL is published under the dravono.server system property for
            // the whole class run.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            // The property is cleared before the server stops, so nothing later in the process
            // sees a URL for a stopped server.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
